/*
 * Hosts the composed UI. onCreate makes a ContentView, gives it a composable lambda that wraps
 * BillingLambda bound to this activity, and installs the view as the window's content.
 */
package com.alligator.calls;

import android.app.Activity;
import android.os.Bundle;

import app.billing.BillingLambda;
import lambdas.ComposableLambda;
import platform.ContentView;

/**
 * The start: shows the themed sounds screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentView view = new ContentView(this);
        view.setContent(new ComposableLambda(-1, true, new BillingLambda(this, 2)));
        setContentView(view);
    }
}
