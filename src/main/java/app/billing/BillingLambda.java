/*
 * Builds the billing screen as three nested composable bodies chosen by index. The default index
 * wraps index 1 in the app theme. Index 1 sets content color and elevation locals around index 0.
 * Index 0 creates a PurchaseHelper and its BillingClientImpl, starts the billing service
 * connection, then draws SoundsScreen.SoundsContent. Each level passes the same MainActivity down
 * by building a new BillingLambda, so the activity is the only state they share.
 */
package app.billing;

import runtime.ComposerImpl;
import runtime.Composables;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;
import runtime.ResultCallback;
import runtime.StaticLocal;

import graphics.Color;
import graphics.Shapes;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import billingclient.ApiLogEntries;
import billingclient.BillingClientImpl;
import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.BillingServiceConnection;

import com.alligator.calls.MainActivity;
import com.google.android.gms.internal.play_billing.o_2;

import functions.Function2;
import jvm.Lambda;
import lambdas.ComposableLambda;
import lambdas.Lambdas;
import lang.Unit;
import theme.Themes;
import unit.Dp;
import util.Holder;

import java.util.List;

import material.ContentColors;
import material.ContentLocals;
import material.ElevationLocals;
import material.SurfaceContent;

public final class BillingLambda extends Lambda implements Function2 {

    /**
     * Selects the body: 0 is billing content, 1 is the surface, and any other value is the themed
     * root.
     */
    public final int index;
    public final MainActivity activity;


    public BillingLambda(MainActivity main, int index) {
        super(2);
        this.index = index;
        this.activity = main;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Failure code for the API log when setup does not bind. The branches below replace it
        // with 39, 40 or 41; it stays 1 only when none of them runs.
        int logCode = 1;
        switch (index) {
            case 0: {

                ComposerImpl composer = (ComposerImpl) o;
                Number number = (Number) o2;
                int intValue = number.intValue();
                // Skip check shared by all three bodies: flags 2 give 2 & 11 = 2, so a composer
                // that allows skipping skips the body, while flags 3 give 3 and the body runs.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each run of this body that is not skipped makes a new helper and client and
                    // starts a new connection, so recomposition repeats the setup.
                    PurchaseHelper helper = new PurchaseHelper(activity);
                    PurchasesListener listener = helper.purchasesListener;
                    Holder config = new Holder(11, false);

                    // The client needs a purchases listener, so a helper without one makes
                    // composition fail here.
                    if (listener == null) {
                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                    }
                    BillingClientImpl client = new BillingClientImpl(config, activity, listener);
                    // Stored on the helper before the connection starts, so the helper already
                    // holds the client whose setup result the callback reports.
                    helper.billingClient = client;
                    ResultCallback callback = new ResultCallback(15, helper);
                    // Connects the billing client to the Play Store billing service.
                    setup: {
                        // A ready client reports ok at once; state 1 (connecting) and state 3
                        // (closed) report their own results; only other states start a bind. Every
                        // path calls the callback once, except a successful bind, which leaves it
                        // with the service connection.
                        if (client.isReady()) {
                            o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                            client.logApiSuccess(ApiLogEntries.success(6));
                            callback.onResult(BillingResults.ok);
                        } else if (client.state == 1) {
                            o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                            BillingResult result = BillingResults.alreadyConnecting;
                            client.logApiFailure(ApiLogEntries.failure(37, 6, result));
                            callback.onResult(result);
                        } else if (client.state == 3) {
                            o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                            BillingResult result = BillingResults.clientClosed;
                            client.logApiFailure(ApiLogEntries.failure(38, 6, result));
                            callback.onResult(result);
                        } else {
                            // Marked as connecting before the bind, so a second start during the
                            // bind takes the state 1 branch instead of binding twice.
                            client.state = 1;
                            o_2.d("BillingClient", "Starting in-app billing setup.");
                            // The callback is handed to the connection here; the successful-bind
                            // path below does not call it directly.
                            client.serviceConnection = new BillingServiceConnection(client, callback);
                            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                            intent.setPackage("com.android.vending");
                            List<ResolveInfo> list = client.context.getPackageManager().queryIntentServices(intent, 0);
                            if (list != null && !list.isEmpty()) {
                                // Only the first matching service is tried. Its package must be
                                // com.android.vending and its class name non-null, or the device
                                // counts as lacking a valid Play Store.
                                ServiceInfo serviceInfo = list.get(0).serviceInfo;
                                if (serviceInfo != null) {
                                    String packageName = serviceInfo.packageName;
                                    String name = serviceInfo.name;
                                    if ("com.android.vending".equals(packageName) && name != null) {
                                        ComponentName componentName = new ComponentName(packageName, name);
                                        Intent serviceIntent = new Intent(intent);
                                        serviceIntent.setComponent(componentName);
                                        serviceIntent.putExtra("playBillingLibraryVersion", client.version);
                                        // BIND_AUTO_CREATE creates the service if it is not
                                        // running. A true return only means the bind has started.
                                        if (client.context.bindService(serviceIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                                            o_2.d("BillingClient", "Service was bonded successfully.");
                                            break setup;
                                        }
                                        o_2.e("BillingClient", "Connection to Billing service is blocked.");
                                        logCode = 39;
                                    } else {
                                        o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                        logCode = 40;
                                    }
                                }
                            } else {
                                logCode = 41;
                            }
                            // Each failed path resets state to 0 so a later start can try again,
                            // logs logCode, and reports billingUnavailable.
                            client.state = 0;
                            o_2.d("BillingClient", "Billing service unavailable on device.");
                            BillingResult unavailable = BillingResults.billingUnavailable;
                            client.logApiFailure(ApiLogEntries.failure(logCode, 6, unavailable));
                            callback.onResult(unavailable);
                        }
                    }
                    // Drawn in the same pass whatever the setup outcome; it does not wait for the
                    // connection.
                    SoundsScreen.SoundsContent(helper, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {

                ComposerImpl composer = (ComposerImpl) o;
                Number number2 = (Number) o2;
                int intValue2 = number2.intValue();
                if ((intValue2 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidedValue[] array = new ProvidedValue[2];
                    final long j = Color.content;
                    ComposableLambda content = Lambdas.composableLambda(composer, -315680530, new BillingLambda(this.activity, 0));
                    composer.startReplaceableGroup(-513881741);
                    Holder shape = Shapes.defaultShape;
                    long contentColor = ContentColors.contentColorFor(j, composer);
                    // The surface's own elevation is zero, so absoluteElevation equals the
                    // inherited value: an inherited 4 dp gives 4 dp.
                    float elevation = 0;
                    ProvidableLocal elevationLocal = ElevationLocals.absolute;
                    float absoluteElevation = ((Dp) composer.consume(elevationLocal)).value + elevation;
                    array[0] = ContentLocals.color.provides(new Color(contentColor));
                    array[1] = elevationLocal.provides(new Dp(absoluteElevation));

                    // SurfaceContent draws the shape, color and elevation around the billing
                    // content, with the two provided locals in force.
                    Composables.provideLocals(array, Lambdas.composableLambda(composer, -70914509, new SurfaceContent(androidx.compose.foundation.layout.a_2.b, shape, j, absoluteElevation, elevation, content)), composer, 56);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            default: {

                ComposerImpl composer = (ComposerImpl) o;
                Number number3 = (Number) o2;
                int intValue3 = number3.intValue();
                if ((intValue3 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Root body: applies the app theme around the surface body at index 1.
                    Themes.appTheme(false, false, Lambdas.composableLambda(composer, 1148995859, new BillingLambda(this.activity, 1)), composer, 384);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
