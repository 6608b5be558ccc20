/*
 * Converts data-model worlds and promotion exhibits into encyclopedia list items. Each converter
 * null-checks its arguments, resolves image and name resource ids through the caller-supplied
 * mapper functions, and picks one extra field with a switch over an enum. The two functions share
 * no state and can be called in any order.
 */
package mapper;

import app.dialogs.PurchaseDialogFragment.PurchaseType;

import com.example.ignacio.dinosaurencyclopedia.DataModel.EN_World;
import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage;
import com.example.ignacio.dinosaurencyclopedia.DataModel.World;

import app.promotion.Exhibit;

import app.encyclopedia.model.CategoryItem;
import app.encyclopedia.model.EncyclopediaWorld;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static converters, so it serves as a namespace and is never instantiated.
 */
public abstract class DinoMappers {

    public static final EncyclopediaWorld toWorldItem(World world, Function1 imageMapper, Function1 nameMapper) {
        int packageRes;
        Intrinsics.checkNotNullParameter(world, "<this>");
        Intrinsics.checkNotNullParameter(imageMapper, "imageMapper");
        Intrinsics.checkNotNullParameter(nameMapper, "nameMapper");
        String worldId = world.name;
        Intrinsics.checkNotNullExpressionValue(worldId, "name");
        // The world's name is both the lookup key for the English world constant and the name
        // stored on the resulting item.
        EN_World enWorld = EN_World.Companion.byId(worldId);
        String name = world.name;
        Intrinsics.checkNotNullExpressionValue(name, "name");

        // Each mapper must return a Number: any other type fails the cast with ClassCastException,
        // and a null result fails at intValue with NullPointerException.
        int imageRes2 = ((Number) imageMapper.invoke(enWorld)).intValue();
        int imageRes = imageRes2;
        int nameRes2 = ((Number) nameMapper.invoke(enWorld)).intValue();
        int nameRes = nameRes2;
        String basicFootprintCount = world.getBasicFootprintCount();
        Intrinsics.checkNotNullExpressionValue(basicFootprintCount, "getBasicFootprintCount(...)");
        String premiumFootprintCount = world.getPremiumFootprintCount();
        Intrinsics.checkNotNullExpressionValue(premiumFootprintCount, "getPremiumFootprintCount(...)");
        PurchasePackage purchasePackage = world.getPurchasePackage();

        // Drawable resource matching the world's purchase package; no package counts as premium
        if (purchasePackage == null) {
            packageRes = 2131231206;
        } else {
            switch (purchasePackage) {
                case ICE_AGE:
                    packageRes = 2131231204;
                    break;
                case ANTIQUE_OCEAN:
                    packageRes = 2131231205;
                    break;
                case ANTIQUE_LIZARDS:
                    packageRes = 2131231207;
                    break;
                case PREMIUM:
                    packageRes = 2131231206;
                    break;
                // Any package constant not listed above ends the mapping with this exception
                // instead of yielding an item.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return new EncyclopediaWorld(name, imageRes, nameRes, basicFootprintCount, premiumFootprintCount, packageRes);
    }

    /**
     * Maps an exhibit's expansion type to a purchase pack: ICE_AGE gives SmallPack, OCEAN gives
     * MediumPack, and REPTILES gives ExtraPack. Unlike toWorldItem, both mappers receive the
     * expansion type itself, not an English world constant.
     */
    public static final CategoryItem toCategoryItem(Exhibit.Promotion exhibit, Function1 imageMapper, Function1 nameMapper) {
        PurchaseType purchaseType;
        Intrinsics.checkNotNullParameter(exhibit, "<this>");
        Intrinsics.checkNotNullParameter(imageMapper, "imageMapper");
        Intrinsics.checkNotNullParameter(nameMapper, "nameMapper");
        // A null expansion type makes this enum switch throw NullPointerException before either
        // mapper runs.
        switch (exhibit.getExpansionType()) {
            case ICE_AGE:
                purchaseType = PurchaseType.SmallPack.INSTANCE;
                break;
            case OCEAN:
                purchaseType = PurchaseType.MediumPack.INSTANCE;
                break;
            case REPTILES:
                purchaseType = PurchaseType.ExtraPack.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The expansion type is read again for each mapper, so the getter is expected to return
        // the same value on every call.
        return new CategoryItem(purchaseType, ((Number) imageMapper.invoke(exhibit.getExpansionType()))
                .intValue()

        ,
                ((Number) nameMapper.invoke(exhibit.getExpansionType()))
                        .intValue()

        );
    }
}
