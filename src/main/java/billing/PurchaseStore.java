/*
 * Holds the app-wide list of tracked purchases as a singleton, one entry per sku.
 * setInitialPurchases seeds an entry for each Sku with no product details and UNKNOWN statuses.
 * mergePurchases then attaches fetched ProductDetails by product id, and updatePurchaseStates
 * records new statuses while keeping the prior one. Readers look entries up by sku or by product
 * id and build ProductInfo lists for products not yet bought. Every writer builds a new list and
 * swaps the reference rather than mutating the old one.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

import billing2.BillingHandler;
import billing2.ProductInfo;
import billing2.PurchaseEntry;
import billing2.PurchaseUpdate;
import billing2.Sku;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStore {
    public static final PurchaseStore INSTANCE = new PurchaseStore();

    /**
     * Replaced wholesale by each writer and never changed in place. Its order follows the Sku list
     * given to setInitialPurchases.
     */
    private static List<PurchaseEntry> purchases = new ArrayList<>();

    private PurchaseStore() { }

    /**
     * An entry whose sku matches no product id gets null details, which drops any details merged
     * earlier; a null list does this to every entry. Products whose id matches no entry are
     * ignored.
     */
    public final synchronized void mergePurchases(List<ProductDetails> list) {
        List<PurchaseEntry> list2 = purchases;
        ArrayList<PurchaseEntry> arrayList = new ArrayList<>(list2.size());
        for (PurchaseEntry entry : list2) {
            ProductDetails match = null;
            if (list != null) {
                Iterator<ProductDetails> it = list.iterator();
                while (it.hasNext()) {
                    ProductDetails next = it.next();
                    if (Intrinsics.areEqual(next.getProductId(), entry.getSku())) {
                        match = next;
                        break;
                    }
                }
            }
            // The copy keeps both the previous and the current status unchanged; only the details
            // are replaced.
            arrayList.add(entry.copy(entry.getSku(), match, entry.getPreviousStatus(), entry.getStatus()));
        }
        purchases = arrayList;
    }

    /**
     * Matches on the product id of the attached details, not on the entry's sku, so an entry still
     * without details is never found. Returns an empty string when nothing matches or the product
     * has no one-time offer.
     */
    public final String getFormattedPrice(Sku sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Iterator<PurchaseEntry> it = purchases.iterator();
        PurchaseEntry found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PurchaseEntry next = it.next();
            ProductDetails details = next.getProductDetails();
            if (Intrinsics.areEqual(details != null ? details.getProductId() : null, sku.getId())) {
                found = next;
                break;
            }
        }
        PurchaseEntry entry = found;
        String str = null;
        if (entry != null) {
            ProductDetails details = entry.getProductDetails();
            if (details != null) {
                ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                if (offer != null) {
                    str = offer.getFormattedPrice();
                }
            }
        }
        return str == null ? "" : str;
    }

    /**
     * Uses the same details-based lookup as getFormattedPrice. Returns null when no entry has
     * details with this product id.
     */
    public final ProductDetails getProductDetails(Sku sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Iterator<PurchaseEntry> it = purchases.iterator();
        PurchaseEntry found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PurchaseEntry next = it.next();
            ProductDetails details = next.getProductDetails();
            if (Intrinsics.areEqual(details != null ? details.getProductId() : null, sku.getId())) {
                found = next;
                break;
            }
        }
        PurchaseEntry entry = found;
        if (entry != null) {
            return entry.getProductDetails();
        }
        return null;
    }

    /**
     * Drops bought entries, then maps the rest, skipping any entry without details or without a
     * one-time offer. Example: A is BOUGHT, B is PAY_PENDING with an offer, and C is UNKNOWN
     * without details; the result is one ProductInfo, for B, with isPending true.
     */
    public final List<ProductInfo> getProducts() {
        List<PurchaseEntry> list = purchases;
        ArrayList<PurchaseEntry> arrayList = new ArrayList<>();
        for (PurchaseEntry obj : list) {
            if (obj.getStatus() != BillingHandler.PurchaseStatus.BOUGHT) {
                arrayList.add(obj);
            }
        }
        ArrayList<ProductInfo> arrayList2 = new ArrayList<>();
        for (PurchaseEntry entry : arrayList) {
            ProductDetails details = entry.getProductDetails();
            ProductInfo productInfo = details != null ? BillingMappers.toProductInfo(details, entry.getStatus() == BillingHandler.PurchaseStatus.PAY_PENDING) : null;
            if (productInfo != null) {
                arrayList2.add(productInfo);
            }
        }
        return arrayList2;
    }

    /**
     * Compares the entry's stored sku string directly, so it works before details are merged.
     * Returns false if no entry matches.
     */
    public final boolean isPayPending(String str) {
        Intrinsics.checkNotNullParameter(str, "sku");
        Iterator<PurchaseEntry> it = purchases.iterator();
        PurchaseEntry found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PurchaseEntry next = it.next();
            if (Intrinsics.areEqual(next.getSku(), str)) {
                found = next;
                break;
            }
        }
        PurchaseEntry entry = found;
        return (entry != null ? entry.getStatus() : null) == BillingHandler.PurchaseStatus.PAY_PENDING;
    }

    /**
     * Replaces all entries, discarding any details and statuses recorded before.
     */
    public final void setInitialPurchases(List<Sku> list) {
        Intrinsics.checkNotNullParameter(list, "allPurchases");
        ArrayList<PurchaseEntry> arrayList = new ArrayList<>(list.size());
        for (Sku sku : list) {
            arrayList.add(new PurchaseEntry(sku.getId(), null, BillingHandler.PurchaseStatus.UNKNOWN, BillingHandler.PurchaseStatus.UNKNOWN));
        }
        purchases = arrayList;
    }

    /**
     * For each entry, the first update with the same sku is used. The entry's old status moves
     * into the previous slot and the update's status becomes current. Example: an entry with
     * status UNKNOWN and an update BOUGHT ends with previous UNKNOWN and status BOUGHT.
     */
    public final synchronized void updatePurchaseStates(List<PurchaseUpdate> list) {
        Intrinsics.checkNotNullParameter(list, "purchases");
        List<PurchaseEntry> list2 = purchases;
        ArrayList<PurchaseEntry> arrayList = new ArrayList<>(list2.size());
        for (PurchaseEntry entry : list2) {
            Iterator<PurchaseUpdate> it = list.iterator();
            PurchaseUpdate found = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PurchaseUpdate next = it.next();
                if (Intrinsics.areEqual(next.getSku(), entry.getSku())) {
                    found = next;
                    break;
                }
            }
            PurchaseUpdate update = found;
            BillingHandler.PurchaseStatus status = update != null ? update.getStatus() : null;
            // An entry with no matching update, or whose update has a null status, is kept as it
            // was.
            if (status != null) {
                entry = entry.copy(entry.getSku(), entry.getProductDetails(), entry.getStatus(), status);
            }
            arrayList.add(entry);
        }
        purchases = arrayList;
    }
}
