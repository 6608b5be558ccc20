/*
 * An immutable value that pairs a promotion with a count of days. Equality, hashing and the text
 * form all use both fields, so two instances with the same content compare equal.
 */
package app.promotion2;

import kotlin.jvm.internal.Intrinsics;

public final class InitialPromotion {
    private final PromotionDto promotion;
    private final int firstDinoDaysLeft;

    public InitialPromotion(PromotionDto promotion, int firstDinoDaysLeft) {
        // A null promotion is rejected here with an exception naming the parameter, which lets
        // hashCode dereference it without a null check.
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        this.promotion = promotion;
        this.firstDinoDaysLeft = firstDinoDaysLeft;
    }

    public final int getFirstDinoDaysLeft() {
        return this.firstDinoDaysLeft;
    }

    public final PromotionDto getPromotion() {
        return this.promotion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialPromotion)) {
            return false;
        }
        InitialPromotion that = (InitialPromotion) other;
        if (!Intrinsics.areEqual(this.promotion, that.promotion)) {
            return false;
        }
        return this.firstDinoDaysLeft == that.firstDinoDaysLeft;
    }

    @Override
    public int hashCode() {
        // Example: a promotion hashing to 7 with 3 days left gives 7*31+3 = 220.
        return (this.promotion.hashCode() * 31) + this.firstDinoDaysLeft;
    }

    @Override
    public String toString() {
        return "InitialPromotionDto(promotion=" + this.promotion + ", firstDinoDaysLeft=" + this.firstDinoDaysLeft + ")";
    }
}
