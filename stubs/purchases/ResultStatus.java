// Stands in for Play Billing's BillingResult under its second renamed name.
package purchases;

import billingclient.BillingResult;

public final class ResultStatus extends BillingResult {
    public ResultStatus(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
