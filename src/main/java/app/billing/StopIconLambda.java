/*
 * Draws a filled square stop icon in a 24 by 24 viewport. The vector is built on first use and
 * stored in IconCache.stopIcon, so later compositions reuse it. The icon is drawn with the content
 * description Stop.
 */
package app.billing;

import graphics.Color;
import graphics.SolidBrush;

import vector.Close;
import vector.HorizontalTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeVerticalTo;
import vector.VectorDefaults;

import functions.Function2;
import icons.IconCache;
import jvm.Lambda;
import lang.Unit;
import material.Icons;
import modifier.ModifierCompanion;
import runtime.ComposerImpl;

import java.util.ArrayList;

public final class StopIconLambda extends Lambda implements Function2 {
    public static final StopIconLambda INSTANCE = new StopIconLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {

        ComposerImpl composer = (ComposerImpl) obj;
        Number number = (Number) obj2;
        // Skipped only when the flags masked with 11 equal 2 and the composer allows skipping.
        if ((number.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();


        } else {
            ImageVector icon = IconCache.stopIcon;
            // Builds the stop icon once and caches it.
            if (icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidBrush brush = new SolidBrush(Color.fill);
                final ArrayList arrayList = new ArrayList(32);
                // Path trace: start at (6,6), go right 12 to (18,6), down 12 to (18,18), left to
                // absolute x 6 at (6,18), then close back to (6,6). The result is a 12 by 12
                // square centred in the 24 by 24 viewport.
                arrayList.add(new MoveTo(6.0f, 6.0f));
                arrayList.add(new RelativeHorizontalTo(12.0f));
                arrayList.add(new RelativeVerticalTo(12.0f));
                arrayList.add(new HorizontalTo(6.0f));
                arrayList.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder, arrayList, brush);
                icon = builder.build();
                IconCache.stopIcon = icon;
            }
            Icons.icon(icon, "Stop", androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 44), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }

    public StopIconLambda(int i) {
        super(i);
    }
}
