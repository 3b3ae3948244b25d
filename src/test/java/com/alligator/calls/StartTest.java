package com.alligator.calls;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

public class StartTest extends ScreenHelpers {
    @Test
    public void startShowsTheThemedScreen() {
        start();
        for (String text : new String[]{"Alligator calls", "Billing connection failed", "Searching...", "Remove ads", "Low call", "Middle call", "High call", "Home page", "Rate the app"}) {
            assertNotNull(text, find(text));
        }
    }

    @Test
    public void configurationChangeDrawsTheHeaderAgain() {
        start();
        View image = headerImage();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        idle();
        assertNotSame(image, headerImage());
        assertNotNull(headerImage().getBackground());
    }

    private View headerImage() {
        ViewGroup header = (ViewGroup) find("Alligator calls").getParent();
        return ((ViewGroup) header.getChildAt(0)).getChildAt(0);
    }
}
