/*
 * Exercises billing end to end under Robolectric. Each test registers a StoreBinder as the store's
 * billing service so that the client's bind intent reaches it, starts the activity and waits for
 * the background product lookup. buy() taps Remove ads and runs the ProxyBillingActivity that
 * opens, whose buy intent answers the purchases listener. StoreBinder fields such as paid and
 * buyResponse choose the store's answer.
 */
package com.alligator.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.billingclient.api.ProxyBillingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import purchases.StoreBinder;

public class BillingTest extends ScreenHelpers {
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private final StoreBinder store = new StoreBinder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");

    /** Installs the store's billing service, which hands the store when the app binds it. */
    private void startWithStore(String awaited) throws Exception {
        // The service must be registered and resolvable for the bind intent before start();
        // otherwise binding finds nothing and setup fails, as in the first test.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(BIND));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BIND).setPackage("com.android.vending").setComponent(service), service, store);
        start();
        // The product lookup runs on a background scope, so idling the main looper once is not
        // enough, and waitFor polls instead.
        waitFor(() -> find(awaited) != null);
    }

    /** Taps the buy button and runs the buy screen that it opens. */
    private void buy() {
        tap("Remove ads");
        Intent buyScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buyScreen.getComponent().getClassName());
        assertNotNull(buyScreen.getParcelableExtra("BUY_INTENT"));
        Robolectric.buildActivity(ProxyBillingActivity.class, buyScreen).setup();
        // Delivers the buy result to the listener on the main looper.
        idle();
    }

    @Test
    public void withoutTheStoreBillingIsUnavailableAndBuyingOff() {
        start();
        // Matches the start of the billingUnavailable message, shown after the ResultCallback
        // prefix.
        assertNotNull(find("Billing connection failed: Billing service unavailable"));
        assertFalse(find("Remove ads").isEnabled());
    }

    @Test
    public void theConnectedStoreShowsTheProductAndEnablesBuying() throws Exception {
        store.addProduct("removeads", "No more ads");
        startWithStore("No more ads");
        assertNotNull(find("Billing connected"));
        assertTrue(find("Remove ads").isEnabled());
    }

    @Test
    public void buyingUnpaidIsCanceledAndPaidCompletesAndRemovesAds() throws Exception {
        store.addProduct("removeads", "No more ads");
        startWithStore("No more ads");
        buy();
        assertNotNull(find("Purchase canceled"));
        assertNull(find("Ads are removed"));

        // The same product, now paid for, so the second buy completes.
        store.paid = true;
        buy();
        assertNotNull(find("Purchase completed"));
        assertNotNull(find("Ads are removed"));
        // BillingServiceListener clears productReady after a completed purchase, which disables
        // the button.
        assertFalse(find("Remove ads").isEnabled());
    }

    @Test
    public void aLostConnectionIsShownAndBuyingThenReportsItDisconnected() throws Exception {
        store.addProduct("removeads", "No more ads");
        startWithStore("No more ads");
        // Calls the bound connection's onServiceDisconnected directly; BillingServiceConnection
        // then drops the store, and ResultCallback shows the loss.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(service);
        idle();
        assertNotNull(find("Billing connection lost"));
        tap("Remove ads");
        // With no store bound, the buy ends at once with code -1 through the listener, and no buy
        // screen starts.
        assertNotNull(find("Purchase failed (code -1)"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theStoresErrorCodeReachesThePurchasesListener() throws Exception {
        store.addProduct("removeads", "No more ads");
        // The store's buy response becomes the result code that the listener prints.
        store.buyResponse = 7;
        startWithStore("No more ads");
        tap("Remove ads");
        assertNotNull(find("Purchase failed (code 7)"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aProductNotFoundLeavesBuyingOff() throws Exception {
        // No product was added, so the lookup returns null and productReady stays off.
        startWithStore("No matching product found");
        assertNotNull(find("No matching product found"));
        assertFalse(find("Remove ads").isEnabled());
    }
}
