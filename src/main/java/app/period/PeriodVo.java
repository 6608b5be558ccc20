/*
 * Value object that pairs a Period with a display image reference and a name, with equality,
 * hashing and text built from all three fields.
 */
package app.period;

import app.game.Period;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodVo {
    private final Period periodId;
    private final int image;
    private final String name;

    public PeriodVo(Period id, int image, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.periodId = id;
        this.image = image;
        this.name = name;
    }

    public final Period getId() {
        return this.periodId;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodVo)) {
            return false;
        }
        PeriodVo periodVo = (PeriodVo) other;
        // periodId is compared with != (same instance), while name is compared by content through
        // Intrinsics.areEqual.
        if (this.periodId != periodVo.periodId || this.image != periodVo.image || !Intrinsics.areEqual(this.name, periodVo.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.periodId.hashCode() * 31) + Integer.hashCode(this.image)) * 31) + this.name.hashCode();
    }

    public String toString() {
        Period period = this.periodId;
        int image = this.image;
        String str = this.name;
        return "PeriodVo(id=" + period + ", image=" + image + ", name=" + str + ")";
    }
}
