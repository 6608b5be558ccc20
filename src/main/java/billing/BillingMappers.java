/*
 * Converts Play Billing library objects into the app's own types. A product's one-time offer
 * becomes a ProductInfo, and a purchase's numeric state becomes a BillingHandler status.
 */
package billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import billing2.BillingHandler;
import billing2.ProductInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingMappers {
    /**
     * Returns null when the product has no one-time purchase offer. Otherwise it copies the id,
     * formatted price, price in micros and currency code, and passes isPending through unchanged.
     */
    public static final ProductInfo toProductInfo(ProductDetails productDetails, boolean isPending) {
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
        if (offer != null) {
            String productId = productDetails.getProductId();
            Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
            String formattedPrice = offer.getFormattedPrice();
            Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
            long priceMicros = offer.getPriceAmountMicros();
            String currencyCode = offer.getPriceCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
            return new ProductInfo(productId, formattedPrice, priceMicros, currencyCode, isPending);
        }
        return null;
    }

    public static final BillingHandler.PurchaseStatus toPurchaseState(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "<this>");
        int purchaseState = purchase.getPurchaseState();
        // State 1 maps to BOUGHT and state 2 maps to PAY_PENDING. Any other value, including 0,
        // becomes UNKNOWN.
        if (purchaseState != 1) {
            return purchaseState != 2 ? BillingHandler.PurchaseStatus.UNKNOWN : BillingHandler.PurchaseStatus.PAY_PENDING;
        }
        return BillingHandler.PurchaseStatus.BOUGHT;
    }
}
