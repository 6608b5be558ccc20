/*
 * An immutable value that holds a promotion id, its date and an optional count of days until the
 * next promotion. The id and date are required at construction, while the day count may be null;
 * equals, hashCode and toString treat that null as an ordinary value.
 */
package app.promotion2;

import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Promotion {
    private final LocalDateTime date;
    private final PromotionId id;
    private final Integer nextPromotionDaysLeft;

    public Promotion(PromotionId id, LocalDateTime date, Integer nextPromotionDaysLeft) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.date = date;
        this.nextPromotionDaysLeft = nextPromotionDaysLeft;
    }

    public final LocalDateTime getDate() {
        return this.date;
    }

    public final PromotionId getId() {
        return this.id;
    }

    public final Integer getNextPromotionDaysLeft() {
        return this.nextPromotionDaysLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Promotion)) {
            return false;
        }
        Promotion that = (Promotion) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        // areEqual tolerates null, so two promotions that both lack a day count compare equal
        // here.
        if (!Intrinsics.areEqual(this.nextPromotionDaysLeft, that.nextPromotionDaysLeft)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the id and then the date with multiplier 31; the trailing multiply makes room for
        // the day count's term.
        int result = ((this.id.hashCode() * 31) + this.date.hashCode()) * 31;
        Integer daysLeft = this.nextPromotionDaysLeft;
        // A null count adds 0. Example: id hash 1, date hash 2 and 5 days give (1*31+2)*31+5 =
        // 1028.
        return result + (daysLeft == null ? 0 : daysLeft.hashCode());
    }

    @Override
    public String toString() {
        return "Promotion(id=" + this.id + ", date=" + this.date + ", nextPromotionDaysLeft=" + this.nextPromotionDaysLeft + ")";
    }
}
