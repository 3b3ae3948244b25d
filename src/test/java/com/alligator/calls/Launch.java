/*
 * Draws the started window's decor view into an ARGB_8888 bitmap of the view's own size. NATIVE
 * graphics mode makes drawing produce real pixels. Texts are printed in depth-first order.
 */
package com.alligator.calls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** README's start: launches the app, prints the texts that its screen shows and writes target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends ScreenHelpers {
    @Test
    public void launch() throws Exception {
        View screen = start().getWindow().getDecorView();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // For a view that is not a group, the condition fails at once, so leaves end the
        // recursion.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            print(((android.view.ViewGroup) view).getChildAt(i));
        }
    }
}
