// Stands in for the Play Store's billing service: lists the products that a test adds and answers unpaid.
package purchases;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class StoreBinder extends Binder {
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    public final Map<String, JSONObject> products = new HashMap<>();
    /** Only a test's own call sets these. */
    public boolean paid;
    public int buyResponse;

    public void addProduct(String productId, String name) {
        products.put(productId, new JSONObject(Map.of("productId", productId, "type", "inapp", "name", name)));
    }

    /** The buy intent's answer: canceled while unpaid, the purchase once paid. */
    public Bundle buyIntent(Context context, String productId) {
        Intent answer = new Intent(PURCHASES_UPDATED).setPackage(context.getPackageName()).putExtra("RESPONSE_CODE", paid ? 0 : 1);
        if (paid) {
            answer.putExtra("INAPP_PURCHASE_DATA", new JSONObject(Map.of("productId", productId, "purchaseState", 1)).toString());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", buyResponse);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(context, 0, answer, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }
}
