// Stands in for Play Billing's service connection: the client is ready while the store is bound.
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.PurchasesListener;
import purchases.StoreBinder;
import purchases.StoreClient;
import runtime.ResultCallback;

public final class BillingServiceConnection implements ServiceConnection {
    public final PurchasesListener listener;
    private final StoreClient client;
    private final ResultCallback callback;

    public BillingServiceConnection(StoreClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
        this.listener = client.listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.store = (StoreBinder) service;
        client.state = 2;
        // Every feature flag is set true without asking, unlike Play Billing, which queries the
        // service for the features it supports.
        client.supportsSubscriptions = client.supportsExtraParams = client.supportsMultiItem = true;
        client.supportsProductDetails = client.supportsOfferTokens = client.supportsPackageName = true;
        callback.onResult(BillingResults.ok);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.store = null;
        client.state = 0;
        callback.onServiceDisconnected();
    }
}
