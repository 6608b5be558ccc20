/*
 * Converts catalog data into the value objects the thumbnail and filter lists display. A
 * ScalableItem becomes a ScalableItemVo with a resolved drawable id and a scale taken from its
 * type. An Animal becomes a DinoThumbnailVo that always starts active, and a DinoThumbnailVo
 * reduces to a FilterItemVo holding only its slug and unlocked flag.
 */
package dino.thumb;

import app.scalable.ScalableItem;

import android.content.Context;

import androidx.annotation.NonNull;

import catalog.DinoThumbnailVo;
import catalog.FilterItemVo;
import catalog.ScalableItemVo;

import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal;
import com.example.ignacio.dinosaurencyclopedia.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static mapping functions and is never instantiated.
 */
public abstract class DinoMapper {

    @NonNull
    public static final ScalableItemVo toThumbnailItem(@NonNull final ScalableItem $this$toThumbnailItem, @NonNull Context context) {
        Intrinsics.checkNotNullParameter($this$toThumbnailItem, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String slug = $this$toThumbnailItem.getSlug();
        ScalableItem.ItemType type = $this$toThumbnailItem.getType();
        ScalableItem.ItemType itemType = $this$toThumbnailItem.getType();
        int drawableId;
        // people share one placeholder, animals use their own drawable
        switch (itemType) {
            case PERSON:
                // Every PERSON item gets the same placeholder drawable, whatever its slug.
                drawableId = R.drawable.ic_placeholder_button;
                break;
            case ANIMAL:
                // Resolves "trans_" + slug by name; the id is 0 when no such drawable exists.
                drawableId = context.getResources().getIdentifier("trans_" + $this$toThumbnailItem.getSlug(), "drawable", context.getPackageName());
                break;
            default:
                // Reached for any item type other than PERSON and ANIMAL. A null type throws a
                // NullPointerException at the switch instead.
                throw new NoWhenBranchMatchedException();
        }

        float offsetX = $this$toThumbnailItem.getOffsetX();
        // The scale comes from the item's type, so all items of one type share it.
        float scale = $this$toThumbnailItem.getType().getScale();
        float width = $this$toThumbnailItem.getWidth();
        boolean canFly = $this$toThumbnailItem.getCanFly();
        boolean unlocked = $this$toThumbnailItem.isUnlocked();
        return new ScalableItemVo(slug, type, drawableId, offsetX, scale, width, canFly, unlocked);
    }

    public static final DinoThumbnailVo animalToItem(final Animal $this$asUnlocked) {
        Intrinsics.checkNotNullParameter($this$asUnlocked, "<this>");
        String slug = $this$asUnlocked.slug;
        Intrinsics.checkNotNullExpressionValue(slug, "slug");
        float size = $this$asUnlocked.size;
        boolean unlocked = $this$asUnlocked.unlocked;
        // Every mapped animal starts active, whatever its unlocked flag.
        boolean isActive=true;
        return new DinoThumbnailVo(slug, size, unlocked, isActive);
    }

    public static final FilterItemVo itemToFilterItem(final DinoThumbnailVo $this$asUnlocked) {
        Intrinsics.checkNotNullParameter($this$asUnlocked, "<this>");
        String slug = $this$asUnlocked.getSlug();
        // Size and the active flag are dropped, so two thumbnails with equal slug and unlocked
        // flag give equal filter items.
        return new FilterItemVo(slug, $this$asUnlocked.isUnlocked());
    }
}
