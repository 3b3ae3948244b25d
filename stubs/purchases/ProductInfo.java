// Stands in for Play Billing's ProductDetails, read from the store's JSON.
package purchases;

import org.json.JSONObject;

public final class ProductInfo {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String name;
    public final String detailsToken;
    public final String serializedDocId;
    public final String offerToken;
    public final Object subscriptionOfferDetails;

    public ProductInfo(JSONObject json) {
        this.json = json;
        // Missing keys become empty strings; Play Billing rejects an empty product id or type.
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.name = json.optString("name");
        this.detailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid");
        this.offerToken = json.optString("offerIdToken");
        this.subscriptionOfferDetails = json.optJSONArray("subscriptionOfferDetails");
    }

    /** A one-time product's offer details are its own. */
    public ProductInfo offerDetails() {
        return this;
    }
}
