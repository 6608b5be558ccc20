/*
 * Immutable description of a scalable item: slug, ItemType, a resource id, horizontal offset,
 * aspect ratio, width, and flags for flying and for being unlocked. Height is not stored; it is
 * derived from width and aspect ratio, so the ratio here means height over width. Equality and
 * hashing span all eight fields. copyWithDefaults rebuilds an instance, keeping any chosen subset
 * of fields from the original.
 */
package catalog;

import app.scalable.ScalableItem;
import kotlin.jvm.internal.Intrinsics;

public final class ScalableItemVo {
    private final String slug;
    private final ScalableItem.ItemType type;
    private final int resId;
    private final float offsetX;
    private final float aspectRatio;
    private final float width;
    private final boolean canFly;
    private final boolean isUnlocked;

    public ScalableItemVo(String slug, ScalableItem.ItemType type, int resId, float offsetX, float aspectRatio, float width, boolean canFly, boolean isUnlocked) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(type, "type");
        this.slug = slug;
        this.type = type;
        this.resId = resId;
        this.offsetX = offsetX;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.canFly = canFly;
        this.isUnlocked = isUnlocked;
    }

    public final boolean isCanFly() {
        return this.canFly;
    }

    /**
     * The aspect ratio is treated as height per unit of width: width 200 with ratio 0.5 gives
     * height 100.
     */
    public final float getHeight() {
        return this.width * this.aspectRatio;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final int getResId() {
        return this.resId;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final float getWidth() {
        return this.width;
    }

    public final boolean isUnlocked() {
        return this.isUnlocked;
    }

    /**
     * Mask bits follow constructor order, from 1 for slug to 128 for isUnlocked, and each set bit
     * keeps the original field. For example, mask 254 keeps everything except slug, which gives a
     * renamed copy.
     */
    public static ScalableItemVo copyWithDefaults(ScalableItemVo vo, String slug, ScalableItem.ItemType type, int resId, float offsetX, float aspectRatio, float width, boolean canFly, boolean isUnlocked, int mask, Object obj) {
        if ((mask & 1) != 0) slug = vo.slug;
        if ((mask & 2) != 0) type = vo.type;
        if ((mask & 4) != 0) resId = vo.resId;
        if ((mask & 8) != 0) offsetX = vo.offsetX;
        if ((mask & 16) != 0) aspectRatio = vo.aspectRatio;
        if ((mask & 32) != 0) width = vo.width;
        if ((mask & 64) != 0) canFly = vo.canFly;
        if ((mask & 128) != 0) isUnlocked = vo.isUnlocked;
        return vo.copy(slug, type, resId, offsetX, aspectRatio, width, canFly, isUnlocked);
    }

    /**
     * Both slug and type are checked for null before the new instance is built.
     */
    public final ScalableItemVo copy(String slug, ScalableItem.ItemType type, int resId, float offsetX, float aspectRatio, float width, boolean canFly, boolean isUnlocked) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(type, "type");
        return new ScalableItemVo(slug, type, resId, offsetX, aspectRatio, width, canFly, isUnlocked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScalableItemVo)) {
            return false;
        }
        ScalableItemVo vo = (ScalableItemVo) obj;
        // Type is compared by identity rather than equals. The three floats use Float.compare, so
        // NaN matches NaN and 0.0 differs from -0.0, in step with floatToIntBits in hashCode.
        return Intrinsics.areEqual(this.slug, vo.slug) && this.type == vo.type && this.resId == vo.resId && Float.compare(this.offsetX, vo.offsetX) == 0 && Float.compare(this.aspectRatio, vo.aspectRatio) == 0 && Float.compare(this.width, vo.width) == 0 && this.canFly == vo.canFly && this.isUnlocked == vo.isUnlocked;
    }

    @Override
    public String toString() {
        String slug = this.slug;
        ScalableItem.ItemType type = this.type;
        int resId = this.resId;
        float offsetX = this.offsetX;
        float aspectRatio = this.aspectRatio;
        float width = this.width;
        boolean canFly = this.canFly;
        boolean isUnlocked = this.isUnlocked;
        return "ScalableItemVo(slug=" + slug + ", type=" + type + ", resId=" + resId + ", offsetX=" + offsetX + ", aspectRatio=" + aspectRatio + ", width=" + width + ", canFly=" + canFly + ", isUnlocked=" + isUnlocked + ")";
    }

    @Override
    public int hashCode() {
        // Each of the eight fields is folded in with the usual multiply-by-31 step, in the same
        // order that equals checks them.
        return (((((((((((((this.slug.hashCode() * 31) + this.type.hashCode()) * 31) + this.resId) * 31) + Float.floatToIntBits(this.offsetX)) * 31) + Float.floatToIntBits(this.aspectRatio)) * 31) + Float.floatToIntBits(this.width)) * 31) + Boolean.hashCode(this.canFly)) * 31) + Boolean.hashCode(this.isUnlocked);
    }
}
