/*
 * An immutable value that carries only a promotion's id and date, both required. It compares,
 * hashes and prints by those two fields, so instances with the same id and date are
 * interchangeable.
 */
package app.promotion2;

import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDto {
    private final LocalDateTime date;
    private final PromotionId id;

    public PromotionDto(PromotionId id, LocalDateTime date) {
        // Both checks throw before any field is set, so an instance never holds a null, which
        // hashCode relies on.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.date = date;
    }

    public final LocalDateTime getDate() {
        return this.date;
    }

    public final PromotionId getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionDto)) {
            return false;
        }
        PromotionDto that = (PromotionDto) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id hash 4 and date hash 9 give 4*31+9 = 133.
        return (this.id.hashCode() * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionDto(id=" + this.id + ", date=" + this.date + ")";
    }
}
