package com.alligator.calls;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.SoundsScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user does and finds, taps and waits on what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenHelpers {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void resetScreenState() {
        // The screen's state is static and outlives each activity, so it is reset before every
        // test.
        SoundsScreen.playingIndex.setValue(0);
        SoundsScreen.stopRequested.setValue(false);
    }

    @After
    public void close() {
        // Every test must have called start, as this uses its controller.
        controller.pause().stop().destroy();
    }

    MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs only work posted to the main looper; background work needs waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, for work that runs off the main thread. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 10 ms, about 2 seconds; it returns without failing, leaving the
        // check to the caller.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** The shown view whose text or description starts with the prefix, or null. */
    View find(String prefix) {
        return find(activity.getWindow().getDecorView(), prefix);
    }

    /**
     * A TextView matches by text, other views by content description; the first match, depth
     * first, wins.
     */
    static View find(View view, String prefix) {
        CharSequence label = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (label != null && label.toString().startsWith(prefix)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the control that shows the text, as a finger on it would. */
    void tap(String prefix) {
        View view = find(prefix);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
