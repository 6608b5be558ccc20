/*
 * Singleton filter for product purchases, driven by boolean ownership flags rather than counters.
 * matches accepts any Purchase2 event, and filter walks its four product goals, keeping each whose
 * flag in the UserInteractionDto is set, while the all-products goal needs every product at once.
 * Unlike the counter filters, goals here keep being returned on later calls as long as the flags
 * stay true.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseProduct extends InteractionFilter {
    public static final PurchaseProduct INSTANCE = new PurchaseProduct();

    private PurchaseProduct() {
        super(
                CollectionsKt.listOf(
                        new ConversionGoal[]{
                                ConversionGoal.PurchasePremium.INSTANCE,
                                ConversionGoal.PurchaseIceAge.INSTANCE,
                                ConversionGoal.PurchaseReptiles.INSTANCE,
                                ConversionGoal.PurchaseAll.INSTANCE
                        }
                ),
                null
        );
    }

    @Override
    public List filter(UserInteractionDto userInteraction) {
        Intrinsics.checkNotNullParameter(userInteraction, "userInteraction");
        ArrayList list = new ArrayList<>();
        // INSTANCE is this object, since the constructor is private and only INSTANCE is ever
        // created, so this reads the same list as getTypes().
        for (Object o : INSTANCE.getTypes()) {
            ConversionGoal goal = (ConversionGoal)o;
            // Because && binds tighter than ||, the last clause reads PurchaseAll && (premium ||
            // premium offer) && ice age && reptiles: with premium and ice age bought but not
            // reptiles, the list holds PurchasePremium and PurchaseIceAge but not PurchaseAll.
            if (goal instanceof ConversionGoal.PurchasePremium && userInteraction.getPurchasePremium() ||
                        goal instanceof ConversionGoal.PurchasePremiumOffer && userInteraction.getPurchasePremiumOffer() ||
                        goal instanceof ConversionGoal.PurchaseIceAge && userInteraction.getPurchaseIceAge() ||
                        goal instanceof ConversionGoal.PurchaseReptiles && userInteraction.getPurchaseReptiles() ||
                        goal instanceof ConversionGoal.PurchaseAll && (userInteraction.getPurchasePremium() || userInteraction.getPurchasePremiumOffer()) &&
                        userInteraction.getPurchaseIceAge() &&
                        userInteraction.getPurchaseReptiles()) {
                list.add(o);
            }
        }
        return list;
    }

    @Override
    public boolean matches(AnalyticsEvent conversionRequest) {
        Intrinsics.checkNotNullParameter(conversionRequest, "conversionRequest");
        // Any purchase (Purchase2) triggers this filter, whichever product it concerns.
        return conversionRequest instanceof AnalyticsEvent.Purchase2;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PurchaseProduct;
    }

    @Override
    public int hashCode() {
        return 1153393671;
    }

    @Override
    public String toString() {
        return "Purchase";
    }
}
