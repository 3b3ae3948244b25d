// Stands in for Play Billing's BillingFlowParams.
package runtime;

import java.util.List;

public final class BillingFlowOptions {
    public boolean hasSkuPackage;
    public Object updateParams;
    public List skuDetailsList;
    public Object productDetailsParamsList;
}
