// Stands in for Play Billing's buy-intent task without extra parameters.
package purchases;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class LegacyLaunchTask implements Callable<Bundle> {
    private final StoreClient client;
    private final String productId;

    /**
     * Only the product id reaches the store; Play Billing also sends the type and API version.
     */
    public LegacyLaunchTask(StoreClient client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.store.buyIntent(client.context, productId);
    }
}
