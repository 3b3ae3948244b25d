// Stands in for Play Billing's ProductDetailsParams.
package purchases;

import util.ValuePair;

public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(ValuePair builder) {
        // No null checks here, unlike Play Billing's builder.
        this.product = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
    }
}
