/*
 * Immutable value object that pairs a filter slug with an unlocked flag. Equality and hashing
 * cover both fields, and a bitmask copy helper builds modified copies.
 */
package catalog;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemVo {
    private final String slug;
    private final boolean isUnlocked;

    public FilterItemVo(String slug, boolean isUnlocked) {
        // The slug must not be null; Kotlin's check throws before any field is set.
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.slug = slug;
        this.isUnlocked = isUnlocked;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final boolean isUnlocked() {
        return this.isUnlocked;
    }

    /**
     * Mask bit 1 keeps the current slug and bit 2 keeps the current isUnlocked. Mask 3 yields an
     * equal copy, and mask 0 uses both arguments.
     */
    public static FilterItemVo copyWithDefaults(FilterItemVo vo, String slug, boolean isUnlocked, int mask, Object obj) {
        if ((mask & 1) != 0) {
            slug = vo.slug;
        }
        if ((mask & 2) != 0) {
            isUnlocked = vo.isUnlocked;
        }
        return vo.copy(slug, isUnlocked);
    }

    public final FilterItemVo copy(String slug, boolean isUnlocked) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        return new FilterItemVo(slug, isUnlocked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItemVo)) {
            return false;
        }
        FilterItemVo vo = (FilterItemVo) obj;
        return Intrinsics.areEqual(this.slug, vo.slug) && this.isUnlocked == vo.isUnlocked;
    }

    @Override
    public String toString() {
        return "FilterItemVo(slug=" + this.slug + ", isUnlocked=" + this.isUnlocked + ")";
    }

    @Override
    public int hashCode() {
        // The slug hash times 31 plus the flag's Boolean hash, consistent with equals.
        return (this.slug.hashCode() * 31) + Boolean.hashCode(this.isUnlocked);
    }
}
