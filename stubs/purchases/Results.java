// Stands in for Play Billing's BillingResults: the results that the purchase flow delivers.
package purchases;

public final class Results {
    public static final ResultStatus OK = of(0, "");
    public static final ResultStatus DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final ResultStatus TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final ResultStatus LISTENER_MISSING = of(5, "No purchases updated listener.");
    public static final ResultStatus SUBSCRIPTIONS_UNSUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final ResultStatus MULTI_ITEM_UNSUPPORTED = of(-2, "Client does not support multi-item purchases.");
    public static final ResultStatus PRODUCT_DETAILS_UNSUPPORTED = of(-2, "Client does not support ProductDetails.");
    public static final ResultStatus OFFER_TOKEN_UNSUPPORTED = of(-2, "Client does not support offer tokens.");
    public static final ResultStatus EXTRA_PARAMS_UNSUPPORTED = of(-2, "Client does not support extra params.");

    public static ResultStatus of(int responseCode, String debugMessage) {
        return new ResultStatus(responseCode, debugMessage);
    }
}
