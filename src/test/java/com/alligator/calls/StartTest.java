/*
 * Checks the texts and text colour of the first composition, and that after a configuration change
 * the header's image is a new view that is still drawn.
 */
package com.alligator.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class StartTest extends ScreenHelpers {
    @Test
    public void startShowsTheThemedScreen() {
        start();
        for (String text : new String[]{"Animal calls", "Billing connection failed", "Searching...", "Remove ads", "Low call", "Middle call", "High call", "Home page", "Rate the app"}) {
            assertNotNull(text, find(text));
        }
        // The light content colour that Themes.appTheme provides when darkTheme is false.
        assertEquals(0xFF1C1B1F, ((TextView) find("Low call")).getCurrentTextColor());
    }

    @Test
    public void configurationChangeDrawsTheHeaderAgain() {
        start();
        View image = headerImage();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Afterwards the header image must be a new view that still has its drawable.
        controller.configurationChange(landscape);
        idle();
        assertNotSame(image, headerImage());
        assertNotNull(headerImage().getBackground());
    }

    @Test
    public void theHeaderShowsItsImageAndText() {
        start();
        assertNotNull(find("Animal calls"));
        assertNotNull(headerImage().getBackground());
    }

    private View headerImage() {
        ViewGroup header = (ViewGroup) find("Animal calls").getParent();
        // Assumes the header's parent holds the 64 dp box first, with the image view as that box's
        // first child.
        return ((ViewGroup) header.getChildAt(0)).getChildAt(0);
    }
}
