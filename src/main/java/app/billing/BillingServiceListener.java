/*
 * Turns a purchase result into the helper's observable state and status text. Code 0 with a
 * non-empty list keeps the first purchase, turns product readiness off and marks ads removed. Code
 * 1 reports a cancel, and every other case reports the code and the debug message. Two listeners
 * are equal when their helpers' activities are.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import internal.Checks;
import purchases.ResultStatus;

/**
 * Shows the outcome of a purchase in the helper's status text; a completed purchase removes ads.
 */
public final class BillingServiceListener implements PurchasesListener {
    public final PurchaseHelper helper;

    public BillingServiceListener(PurchaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onPurchasesUpdated(ResultStatus result, List<Purchase> purchases) {
        // Code 0 with a null or empty list is not a success. It reaches the last branch, which
        // gives "Purchase failed (code 0): " plus the debug message.
        if (result.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            helper.purchase = purchases.get(0);
            helper.productReady.setValue(Boolean.FALSE);
            helper.adsRemoved.setValue(Boolean.TRUE);
            helper.initializingMessage.setValue("Purchase completed");
        } else if (result.responseCode == 1) {
            helper.initializingMessage.setValue("Purchase canceled");
        } else {
            helper.initializingMessage.setValue("Purchase failed (code " + result.responseCode + "): " + result.debugMessage);
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Listeners of helpers with equal activities are equal, as the helpers are.
        return object instanceof BillingServiceListener
                && Checks.areEqual(this.helper.activity, ((BillingServiceListener) object).helper.activity);
    }

    @Override
    public final int hashCode() {
        return this.helper.activity.hashCode();
    }
}
