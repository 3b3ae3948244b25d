package runtime;

import app.billing.PurchaseHelper;
import billingclient.BillingResult;
import purchases.ProductInfo;

/**
 * The billing setup callback: reports the connection in the status text and, once connected,
 * looks up the helper's product off the main thread so that it can be bought.
 */
public final class ResultCallback {
    public final int kind;
    public final Object captured;

    public ResultCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public final void onResult(BillingResult result) {
        PurchaseHelper helper = (PurchaseHelper) this.captured;
        // Any code but 0 stops here, so the product is never looked up.
        if (result.responseCode != 0) {
            helper.initializingMessage.setValue("Billing connection failed: " + result.debugMessage);
            return;
        }
        helper.initializingMessage.setValue("Billing connected");
        // The lookup runs on the background scope, so its status writes happen off the main
        // thread.
        helper.backgroundScope.launch(() -> {
            ProductInfo product = helper.billingClient.queryProduct(helper.productId);
            if (product == null) {
                helper.initializingMessage.setValue("No matching product found");
                return;
            }
            // Stored before productReady turns on; a null product above leaves buying off.
            helper.productDetails = product;
            helper.searchingMessage.setValue(product.name);
            helper.productReady.setValue(Boolean.TRUE);
        });
    }

    public final void onServiceDisconnected() {
        ((PurchaseHelper) this.captured).initializingMessage.setValue("Billing connection lost");
    }
}
