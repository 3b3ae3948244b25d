// Stands in for Play Billing's SubscriptionUpdateParams.
package params;

public final class UpdateParams {
    public UpdateParams(int mode) {
    }
}
