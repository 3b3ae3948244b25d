// Stands in for Play Billing's BillingClientImpl.
package billingclient;

import android.content.Context;

import app.billing.PurchasesListener;
import purchases.StoreClient;
import util.Holder;

public final class BillingClientImpl extends StoreClient {
    public final String version = libraryVersion;

    public BillingClientImpl(Holder pendingPurchases, Context context, PurchasesListener listener) {
        super(context, listener, pendingPurchases);
    }

    public void logApiSuccess(String entry) {
        logEvent(entry);
    }

    public void logApiFailure(String entry) {
        logEvent(entry);
    }
}
