/*
 * Stores and lists purchases directly; queryPurchases and fetchPurchaseDetails take a
 * Continuation, so they suspend and return Object.
 */
package app.logging;

import java.util.List;

import app.coroutines.Continuation;

public interface PurchaseDataSource {
    void savePurchases(List list);

    Object queryPurchases(String str, List list, Continuation continuation);

    List getPurchases();

    Object fetchPurchaseDetails(String str, Continuation continuation);
}
