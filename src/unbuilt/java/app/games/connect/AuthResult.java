/*
 * Immutable pairing of a Status with a game run token. The success factory pairs the token with
 * Status.H, and the failure factory stores no token. isSuccess and getResolution read straight
 * from the status, and equals, hashCode and toString cover both fields.
 */
package app.games.connect;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import common.ObjectUtils;
import common.Require;

final class AuthResult {
    private final Status status;
    private final String gameRunToken;

    private AuthResult(Status status, String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    public static AuthResult success(String gameRunToken) {
        return new AuthResult(Status.H, gameRunToken);
    }

    public static AuthResult failure(Status status) {
        // Rejects any status whose C2() is true, so isSuccess() on a failure result is always
        // false and its token is null.
        Require.argument(!status.C2());
        return new AuthResult(status, null);
    }

    public final boolean isSuccess() {
        return status.C2();
    }

    public final String getGameRunToken() {
        return gameRunToken;
    }

    public final PendingIntent getResolution() {
        return status.y2();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthResult)) {
            return false;
        }
        AuthResult otherResult = (AuthResult) other;
        // Compares status and token with null-safe equality, the same two fields that hashCode
        // uses.
        return ObjectUtils.equal(this.status, otherResult.status) && ObjectUtils.equal(this.gameRunToken, otherResult.gameRunToken);
    }

    public final int hashCode() {
        return ObjectUtils.hash(this.status, this.gameRunToken);
    }

    public final String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("gameRunToken", this.gameRunToken).toString();
    }
}
