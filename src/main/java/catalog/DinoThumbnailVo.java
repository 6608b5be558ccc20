/*
 * Immutable value object for a dinosaur thumbnail: its slug, display size, and unlocked and active
 * flags. Equality and hashing cover all four fields, with the size compared by Float.compare.
 * copyWithDefaults lets callers replace only some of the fields, chosen by a bitmask.
 */
package catalog;

import kotlin.jvm.internal.Intrinsics;

public final class DinoThumbnailVo {
    private final String slug;
    private final float size;
    private final boolean isUnlocked;
    private final boolean isActive;

    public DinoThumbnailVo(String slug, float size, boolean isUnlocked, boolean isActive) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.slug = slug;
        this.size = size;
        this.isUnlocked = isUnlocked;
        this.isActive = isActive;
    }

    public final float getSize() {
        return this.size;
    }

    public final boolean isUnlocked() {
        return this.isUnlocked;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    /**
     * Each mask bit keeps the existing field instead of the argument: 1 for slug, 2 for size, 4
     * for isUnlocked and 8 for isActive. For example, mask 13 keeps everything except size.
     */
    public static DinoThumbnailVo copyWithDefaults(DinoThumbnailVo vo, String slug, float size, boolean isUnlocked, boolean isActive, int mask, Object obj) {
        if ((mask & 1) != 0) {
            slug = vo.slug;
        }
        if ((mask & 2) != 0) {
            size = vo.size;
        }
        if ((mask & 4) != 0) {
            isUnlocked = vo.isUnlocked;
        }
        if ((mask & 8) != 0) {
            isActive = vo.isActive;
        }
        return vo.copy(slug, size, isUnlocked, isActive);
    }

    public final DinoThumbnailVo copy(String slug, float size, boolean isUnlocked, boolean isActive) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        return new DinoThumbnailVo(slug, size, isUnlocked, isActive);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DinoThumbnailVo)) {
            return false;
        }
        DinoThumbnailVo vo = (DinoThumbnailVo) obj;
        // Float.compare treats NaN sizes as equal and 0.0 and -0.0 as different. This matches
        // floatToIntBits in hashCode, so equal objects hash alike.
        return Intrinsics.areEqual(this.slug, vo.slug) && Float.compare(this.size, vo.size) == 0 && this.isUnlocked == vo.isUnlocked && this.isActive == vo.isActive;
    }

    @Override
    public String toString() {
        return "DinoThumbnailVo(slug=" + this.slug + ", size=" + this.size + ", isUnlocked=" + this.isUnlocked + ", isActive=" + this.isActive + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals checks, using the usual multiply-by-31 step.
        return (((((this.slug.hashCode() * 31) + Float.floatToIntBits(this.size)) * 31) + Boolean.hashCode(this.isUnlocked)) * 31) + Boolean.hashCode(this.isActive);
    }
}
