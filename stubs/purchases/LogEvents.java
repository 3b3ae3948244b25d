// Stands in for Play Billing's log events: one line for a billing call's outcome.
package purchases;

import billingclient.BillingResult;

public final class LogEvents {
    public static String create(int reason, int operation, BillingResult result) {
        return "operation " + operation + " reason " + reason + " code " + result.responseCode;
    }
}
