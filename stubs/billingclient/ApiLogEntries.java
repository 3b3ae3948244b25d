// Stands in for Play Billing's log events under their second renamed name.
package billingclient;

import purchases.LogEvents;

public final class ApiLogEntries {
    public static String success(int operation) {
        return "operation " + operation + " succeeded";
    }

    public static String failure(int reason, int operation, BillingResult result) {
        return LogEvents.create(reason, operation, result);
    }
}
