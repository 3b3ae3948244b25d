// Stands in for Play Billing's BillingResults under its second renamed name: the setup results.
package billingclient;

import purchases.Results;

public final class BillingResults {
    public static final BillingResult ok = Results.OK;
    public static final BillingResult alreadyConnecting = Results.of(5, "Client is already connecting to the billing service.");
    public static final BillingResult clientClosed = Results.of(5, "Client was already closed and can't be reused.");
    public static final BillingResult billingUnavailable = Results.of(3, "Billing service unavailable on device.");
}
