/*
 * Starts the store purchase flow for one product and holds the UI state as mutable flows, each
 * paired with a read-only view. The constructor sets the initial values and creates two listeners
 * bound to this helper. It does not set billingClient or productDetails, and both must be assigned
 * before launchBillingFlow runs, or that method throws. launchBillingFlow builds purchase
 * parameters from productDetails, checks what the client supports, packs a request bundle and
 * submits a launch task. It then either starts ProxyBillingActivity with the returned buy intent
 * or hands a failure status to the client's deliverResult. Equality, hashing and toString depend
 * only on the activity.
 */
package app.billing;

import runtime.BillingFlowOptions;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import collections.Lists;
import collections.ReadOnlyList;
import coroutines.DispatcherProvider;
import coroutines.ScopeFactory;
import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;
import flow.ValueFlows;
import internal.Checks;
import params.UpdateParams;
import purchases.LaunchFlowTask;
import purchases.LegacyLaunchTask;
import purchases.LogEvents;
import purchases.ProductInfo;
import purchases.ProductParams;
import purchases.ResultStatus;
import purchases.Results;
import purchases.StoreClient;
import scope.TaskScope;
import util.ValuePair;

/**
 * Drives the purchase of the single "removeads" product and exposes its name, whether it can be
 * bought, whether ads are removed and the status text as read-only flows for the UI.
 */
public final class PurchaseHelper {
    public final Activity activity;
    /**
     * Not set by the constructor; launchBillingFlow throws if it is still null when called.
     */
    public StoreClient billingClient;
    public final TaskScope backgroundScope;
    /**
     * Must hold the product to buy before launchBillingFlow is called; a null value there ends the
     * call with an exception.
     */
    public ProductInfo productDetails;
    public final String productId;
    public Purchase purchase;
    /**
     * Each mutable flow is written through this helper, and its ReadOnlyValueFlow twin is a
     * read-only view over it; the pairs start as "Searching...", false, false and
     * "Initializing...".
     */
    public final MutableValueFlow searchingMessage;
    public final ReadOnlyValueFlow searchingMessageState;
    public final MutableValueFlow productReady;
    public final ReadOnlyValueFlow productReadyState;
    public final MutableValueFlow adsRemoved;
    public final ReadOnlyValueFlow adsRemovedState;
    public final MutableValueFlow initializingMessage;
    public final ReadOnlyValueFlow initializingMessageState;
    /**
     * Two distinct BillingServiceListener instances, both given this helper at construction.
     */
    public final BillingServiceListener purchasesListener;
    public final BillingServiceListener serviceListener;

    public PurchaseHelper(Activity activity) {
        // Rejecting a null activity here keeps hashCode, which dereferences the activity, from
        // failing later.
        Checks.notNullParameter(activity, "activity");
        this.activity = activity;
        this.backgroundScope = ScopeFactory.create(DispatcherProvider.background);
        this.productId = "removeads";
        this.searchingMessage = ValueFlows.create("Searching...");
        this.searchingMessageState = new ReadOnlyValueFlow(this.searchingMessage);
        this.productReady = ValueFlows.create(Boolean.FALSE);
        this.productReadyState = new ReadOnlyValueFlow(this.productReady);
        this.adsRemoved = ValueFlows.create(Boolean.FALSE);
        this.adsRemovedState = new ReadOnlyValueFlow(this.adsRemoved);
        this.initializingMessage = ValueFlows.create("Initializing...");
        this.initializingMessageState = new ReadOnlyValueFlow(this.initializingMessage);
        this.purchasesListener = new BillingServiceListener(this);
        this.serviceListener = new BillingServiceListener(this);
    }

    /**
     * Launches the purchase of productDetails through billingClient, with checks in a fixed order:
     * parameter validation, client readiness, feature support, then submission and a bounded wait.
     * Any outcome other than starting the buy activity is logged as a status event and, except
     * when no listener is set, also passed to client.deliverResult.
     */
    public final void launchBillingFlow() {
        // The pair collects the product as first and its offer token as second before it is turned
        // into a ProductParams.
        ValuePair paramsBuilder = new ValuePair(8, false);
        ProductInfo details = this.productDetails;
        if (details == null) {
            // Either the check throws or the following throw null does, so the method never
            // continues without product details.
            Checks.uninitialized("productDetails");
            throw null;
        }
        paramsBuilder.first = details;
        // Only a non-null offer token from the offer details is copied. Otherwise second keeps its
        // initial value, and a product without subscription offer details still passes the check
        // below.
        if (details.offerDetails() != null) {
            details.offerDetails().getClass();
            String offerToken = details.offerDetails().offerToken;
            if (offerToken != null) {
                paramsBuilder.second = offerToken;
            }
        }
        // Reading first back from the pair repeats a null check, but productDetails was already
        // checked, so it cannot be null here.
        ProductInfo builderProduct = (ProductInfo) paramsBuilder.first;
        if (builderProduct == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // A product that carries subscription offer details must also have an offer token.
        if (builderProduct.subscriptionOfferDetails != null && paramsBuilder.second == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // The list always holds exactly one entry built from productDetails, so the empty check
        // below never fires, and the type and package-name loops only compare that entry with
        // itself.
        ReadOnlyList singleParams = Lists.listOf(new ProductParams(paramsBuilder));
        ArrayList list = new ArrayList<>(singleParams);
        boolean empty = list.isEmpty();
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // The first entry is the reference for product type and package name in both loops.
        ProductParams firstListed = (ProductParams) list.get(0);
        for (int index = 0; index < list.size(); index++) {
            ProductParams params = (ProductParams) list.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0) {
                ProductInfo product = params.product;
                // Entries of type play_pass_subs are exempt from the same-type rule.
                if (!product.productType.equals(firstListed.product.productType)
                        && !product.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageName = firstListed.product.json.optString("packageName");
        // Package names are compared only when neither the first product nor the current one is
        // play_pass_subs.
        for (ProductParams params : (ArrayList<ProductParams>) list) {
            if (!firstListed.product.productType.equals("play_pass_subs")
                    && !params.product.productType.equals("play_pass_subs")
                    && !packageName.equals(params.product.json.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        BillingFlowOptions flowParams = new BillingFlowOptions();
        // True when the first product's JSON has a non-empty packageName; later in the flow this
        // requires supportsExtraParams on the client.
        flowParams.hasSkuPackage = !empty && !((ProductParams) list.get(0)).product.json.optString("packageName").isEmpty();
        // Old purchase and external transaction values are never supplied, so these checks always pass.
        int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean noExternalTransaction = TextUtils.isEmpty(null);
        if (hasOldSku != 0 && !noExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        flowParams.updateParams = new UpdateParams(10);
        flowParams.skuDetailsList = new ArrayList<>();
        // The result is cast back to e_2 when the flow is launched, so that cast relies on e_2.l
        // returning that type.
        flowParams.productDetailsParamsList = com.google.android.gms.internal.play_billing.e_2.l(list);
        StoreClient client = this.billingClient;
        if (client == null) {
            Checks.uninitialized("billingClient");
            throw null;
        }
        Activity currentActivity = this.activity;
        // Without a service connection that has a listener, nothing is launched and only a
        // LISTENER_MISSING event is logged; no result is delivered in that case.
        if (client.serviceConnection != null && client.serviceConnection.listener != null) {
            // A client that is not ready gets DISCONNECTED logged and delivered, and the flow
            // stops.
            if (!client.isReady()) {
                ResultStatus disconnected = Results.DISCONNECTED;
                client.logEvent(LogEvents.create(2, 2, disconnected));
                client.deliverResult(disconnected);
            } else {
                // skuDetails copies the list that was created empty above, so this iterator finds
                // nothing and no ClassCastException is thrown; any non-null entry would fail here.
                ArrayList skuDetails = new ArrayList<>();
                skuDetails.addAll(flowParams.skuDetailsList);
                com.google.android.gms.internal.play_billing.e_2 productParamsList =
                        (com.google.android.gms.internal.play_billing.e_2) flowParams.productDetailsParamsList;
                Iterator iterator = skuDetails.iterator();
                if ((iterator.hasNext() ? iterator.next() : null) != null) {
                    throw new ClassCastException();
                }
                Iterator productIterator = productParamsList.iterator();
                // The product list holds the one ProductParams, so the first element is never null
                // here, and its id and type drive the launch task.
                ProductParams firstParams = (ProductParams) (productIterator.hasNext() ? productIterator.next() : null);
                ProductInfo firstProduct = firstParams.product;
                String firstProductId = firstProduct.productId;
                String productType = firstProduct.productType;
                // A subscription product needs supportsSubscriptions. Each unsupported case below
                // logs its status with its own event number and delivers the same status, after
                // which nothing is launched.
                if (productType.equals("subs") && !client.supportsSubscriptions) {
                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                            "Current client doesn't support subscriptions.");
                    ResultStatus unsupported = Results.SUBSCRIPTIONS_UNSUPPORTED;
                    client.logEvent(LogEvents.create(9, 2, unsupported));
                    client.deliverResult(unsupported);
                } else {
                    flowParams.updateParams.getClass();
                    // A product with a package name can only be launched by a client that supports
                    // extra params; otherwise EXTRA_PARAMS_UNSUPPORTED is reported.
                    if (!flowParams.hasSkuPackage || client.supportsExtraParams) {
                        // skuDetails is empty, so the multi-item branch cannot trigger, and the
                        // check that follows demands product-details support for the one product.
                        if (skuDetails.size() > 1 && !client.supportsMultiItem) {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                    "Current client doesn't support multi-item purchases.");
                            ResultStatus unsupported = Results.MULTI_ITEM_UNSUPPORTED;
                            client.logEvent(LogEvents.create(19, 2, unsupported));
                            client.deliverResult(unsupported);
                        } else if (!productParamsList.isEmpty() && !client.supportsProductDetails) {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                    "Current client doesn't support purchases with ProductDetails.");
                            ResultStatus unsupported = Results.PRODUCT_DETAILS_UNSUPPORTED;
                            client.logEvent(LogEvents.create(20, 2, unsupported));
                            client.deliverResult(unsupported);
                        } else {
                            Future future;
                            int errorEvent;
                            // Clients that support extra params get a full request bundle and a
                            // LaunchFlowTask; others get a LegacyLaunchTask with no bundle.
                            // errorEvent records which path ran, for use in the failure log.
                            if (client.supportsExtraParams) {
                                boolean pendingPurchases = client.pendingPurchasesEnabled;
                                client.purchaseOptions.getClass();
                                client.purchaseOptions.getClass();
                                boolean alternativeBilling = client.alternativeBillingEnabled;
                                String libraryVersion = client.libraryVersion;
                                Bundle bundle = new Bundle();
                                // The library version is the only string always put in the bundle;
                                // the checks on null strings below are always false, so none of
                                // those keys are added.
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                flowParams.updateParams.getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("obfuscatedProfileId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                flowParams.updateParams.getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    flowParams.updateParams.getClass();
                                    bundle.putString("oldSkuPurchaseToken", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                flowParams.updateParams.getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    flowParams.updateParams.getClass();
                                    bundle.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Pending purchases and alternative billing are added only when
                                // the matching client flags are set.
                                if (pendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                // skuDetails is empty here, so the else branch always builds the
                                // bundle from the product parameters.
                                if (!skuDetails.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    Iterator skuIterator = skuDetails.iterator();
                                    if (skuIterator.hasNext()) {
                                        skuIterator.next().getClass();
                                        throw new ClassCastException();
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetails.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetails.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetails.size() - 1);
                                        int size = skuDetails.size();
                                        if (1 < size) {
                                            skuDetails.get(1).getClass();
                                            throw new ClassCastException();
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // For each product, the offer token is always added (even when
                                    // null), details tokens and serialized doc ids are added only
                                    // when non-empty, and ids and types are added only from the
                                    // second product onward. With the single product here,
                                    // offerTokens has one entry and additionalSkus stays empty, so
                                    // the additional-sku keys are skipped.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> docIds = new ArrayList<>();
                                    for (int index = 0; index < productParamsList.size(); index++) {
                                        ProductParams params = (ProductParams) productParamsList.get(index);
                                        ProductInfo product = params.product;
                                        if (!product.detailsToken.isEmpty()) {
                                            detailsTokens.add(product.detailsToken);
                                        }
                                        offerTokens.add(params.offerToken);
                                        if (!TextUtils.isEmpty(product.serializedDocId)) {
                                            docIds.add(product.serializedDocId);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((ProductParams) productParamsList.get(index)).product.productId);
                                            additionalSkuTypes.add(((ProductParams) productParamsList.get(index)).product.productType);
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if (!detailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                    }
                                    if (!docIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // The product branch always stores SKU_OFFER_ID_TOKEN_LIST, so a
                                // client without offer-token support always stops here with
                                // OFFER_TOKEN_UNSUPPORTED.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferTokens) {
                                    ResultStatus unsupported = Results.OFFER_TOKEN_UNSUPPORTED;
                                    client.logEvent(LogEvents.create(21, 2, unsupported));
                                    client.deliverResult(unsupported);
                                    return;
                                }
                                int hasPackageName;
                                // hasPackageName records whether skuPackageName was added; it
                                // feeds the request-type choice below.
                                if (!TextUtils.isEmpty(firstParams.product.json.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstParams.product.json.optString("packageName"));
                                    hasPackageName = 1;
                                } else {
                                    hasPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // When the launching activity's intent names a PROXY_PACKAGE, its
                                // name and installed version name go into the bundle, with
                                // "package not found" when the package manager cannot find it. A
                                // null intent only triggers an o_2.e call.
                                Intent intent = currentActivity.getIntent();
                                if (intent == null) {
                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                            "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The request type is picked in order: 17 when the client supports
                                // product details and the list is non-empty, else 15 when it
                                // supports package names and one was set, else 9 when pending
                                // purchases are enabled, else 6. With supportsProductDetails true
                                // and one product, 17 is used.
                                int requestType = client.supportsProductDetails && !productParamsList.isEmpty() ? 17
                                        : client.supportsPackageName && hasPackageName != 0 ? 15
                                        : client.pendingPurchasesEnabled ? 9 : 6;
                                // The task receives the client, the chosen request type, the first
                                // product's id and type, the flow parameters and the finished
                                // bundle.
                                LaunchFlowTask task = new LaunchFlowTask(client, requestType, firstProductId, productType, flowParams, bundle);
                                Handler handler = client.handler;
                                // Passes 5000 and the client's handler to submit along with the
                                // task.
                                future = client.submit(task, 5000L, null, handler);
                                errorEvent = 78;
                            } else {
                                // The legacy task is given only the product id and type, with no
                                // bundle, so none of the options built above reach it.
                                future = client.submit(new LegacyLaunchTask(client, firstProductId, productType, 1), 5000L, null, client.handler);
                                errorEvent = 80;
                            }
                            try {
                                // A null future is logged with event 25 and delivered as
                                // DISCONNECTED, ending the call before any wait.
                                if (future == null) {
                                    ResultStatus disconnected = Results.DISCONNECTED;
                                    client.logEvent(LogEvents.create(25, 2, disconnected));
                                    client.deliverResult(disconnected);
                                    return;
                                }
                                // Future.get blocks the calling thread for up to 5000 ms; if that
                                // runs out, a TimeoutException is reported as TIMEOUT.
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = com.google.android.gms.internal.play_billing.o_2.a(response, "BillingClient");
                                String debugMessage = com.google.android.gms.internal.play_billing.o_2.c(response, "BillingClient");
                                // Any non-zero code ends the flow. The failure status is built
                                // from the code and the debug message, and it is logged with event
                                // 23 when a response bundle exists, or with the path's errorEvent
                                // (78 or 80) when the bundle is null.
                                if (responseCode != 0) {
                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                            "Unable to buy item, Error response code: " + responseCode);
                                    ResultStatus failure = Results.of(responseCode, debugMessage);
                                    client.logEvent(LogEvents.create(response != null ? 23 : errorEvent, 2, failure));
                                    client.deliverResult(failure);
                                    return;
                                }
                                // On success, the BUY_INTENT pending intent from the response is
                                // handed to ProxyBillingActivity, which is started from the
                                // helper's activity; no result is delivered here.
                                Intent intent = new Intent(currentActivity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                currentActivity.startActivity(intent);
                            } catch (TimeoutException | CancellationException exception) {
                                com.google.android.gms.internal.play_billing.o_2.f("BillingClient",
                                        "Time out while launching billing flow. Try to reconnect", exception);
                                ResultStatus timeout = Results.TIMEOUT;
                                client.logEvent(LogEvents.create(4, 2, timeout));
                                client.deliverResult(timeout);
                                return;
                            } catch (Exception exception) {
                                com.google.android.gms.internal.play_billing.o_2.f("BillingClient",
                                        "Exception while launching billing flow. Try to reconnect", exception);
                                ResultStatus disconnected = Results.DISCONNECTED;
                                client.logEvent(LogEvents.create(5, 2, disconnected));
                                client.deliverResult(disconnected);
                                return;
                            }
                        }
                    } else {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                "Current client doesn't support extra params for buy intent.");
                        ResultStatus unsupported = Results.EXTRA_PARAMS_UNSUPPORTED;
                        client.logEvent(LogEvents.create(18, 2, unsupported));
                        client.deliverResult(unsupported);
                    }
                }
            }
        } else {
            client.logEvent(LogEvents.create(12, 2, Results.LISTENER_MISSING));
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality depends only on the activity, so two helpers on the same activity compare equal
        // whatever their billing state or flows hold.
        if (!(object instanceof PurchaseHelper)) {
            return false;
        }
        PurchaseHelper other = (PurchaseHelper) object;
        if (!Checks.areEqual(this.activity, other.activity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal helpers have equal hash codes; the
        // activity is non-null because of the constructor check.
        return this.activity.hashCode();
    }

    @Override
    public final String toString() {
        // Prints only the activity, matching the field used by equals.
        StringBuilder stringBuilder = new StringBuilder("PurchaseHelper(activity=");
        stringBuilder.append(this.activity);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
