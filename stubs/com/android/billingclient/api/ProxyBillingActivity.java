// Stands in for Play Billing's ProxyBillingActivity: sends the store's buy intent, whose answer reaches the purchases listener.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.o_2;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends and finishes; Play Billing's awaits the buy screen's result.
        try {
            ((PendingIntent) getIntent().getParcelableExtra("BUY_INTENT")).send();
        } catch (PendingIntent.CanceledException exception) {
            o_2.f("ProxyBillingActivity", "The buy intent was canceled.", exception);
        }
        finish();
    }
}
