// Stands in for Play Billing's BillingClient: the state, features and calls that the app uses.
package purchases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONObject;

import app.billing.PurchasesListener;
import billingclient.BillingServiceConnection;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.o_2;
import coroutines.DispatcherProvider;

public class StoreClient {
    public final Context context;
    public final PurchasesListener listener;
    public final Object purchaseOptions;
    public final String libraryVersion = "7.1.1";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BillingServiceConnection serviceConnection;
    public StoreBinder store;
    public int state;
    public boolean supportsSubscriptions;
    public boolean supportsExtraParams;
    public boolean supportsMultiItem;
    public boolean supportsProductDetails;
    public boolean supportsOfferTokens;
    public boolean supportsPackageName;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled;

    /** The store's answer to a buy intent comes back as a broadcast and goes to the listener. */
    public StoreClient(Context context, PurchasesListener listener, Object purchaseOptions) {
        this.context = context;
        this.listener = listener;
        this.purchaseOptions = purchaseOptions;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiver, Intent intent) {
                String purchase = intent.getStringExtra("INAPP_PURCHASE_DATA");
                listener.onPurchasesUpdated(Results.of(o_2.a(intent.getExtras(), "BillingClient"), o_2.c(intent.getExtras(), "BillingClient")),
                        purchase == null ? null : List.of(new Purchase(purchase)));
            }
        }, new IntentFilter(StoreBinder.PURCHASES_UPDATED), Context.RECEIVER_NOT_EXPORTED);
    }

    public boolean isReady() {
        return state == 2 && store != null;
    }

    public void logEvent(String entry) {
        o_2.d("BillingLogger", entry);
    }

    public void deliverResult(ResultStatus result) {
        listener.onPurchasesUpdated(result, null);
    }

    public Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Runs the task with no time limit, ignoring the timeout, its callback and the handler,
        // where Play Billing cancels a late task and runs the callback.
        return DispatcherProvider.background.submit(task);
    }

    /** The bound store's details of a product, or null when it lists none. */
    public ProductInfo queryProduct(String productId) {
        StoreBinder bound = store;
        JSONObject json = bound == null ? null : bound.products.get(productId);
        return json == null ? null : new ProductInfo(json);
    }
}
