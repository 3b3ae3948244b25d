// Stands in for Play Billing's buy-intent task with extra parameters.
package purchases;

import android.os.Bundle;

import java.util.concurrent.Callable;

import runtime.BillingFlowOptions;

public final class LaunchFlowTask implements Callable<Bundle> {
    private final StoreClient client;
    private final String productId;

    /**
     * Only the product id reaches the store; Play Billing also passes on the type, options and
     * extras.
     */
    public LaunchFlowTask(StoreClient client, int requestType, String productId, String productType, BillingFlowOptions options, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.store.buyIntent(client.context, productId);
    }
}
