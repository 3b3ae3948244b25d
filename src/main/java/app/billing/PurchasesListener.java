package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import purchases.ResultStatus;

/**
 * Receives the outcome of a purchase: its result and, when it completed, the purchases.
 */
public interface PurchasesListener {
    /**
     * purchases may be null; BillingServiceListener checks it before reading.
     */
    void onPurchasesUpdated(ResultStatus result, List<Purchase> purchases);
}
