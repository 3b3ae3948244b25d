/*
 * Zero-argument action that opens a link with an ACTION_VIEW intent, started from the LinkOpener's
 * context. Kind 0 opens the home page URL; any other kind opens the market details URI. If no
 * installed activity handles the intent, ActivityNotFoundException is caught and the action
 * returns without effect.
 */
package app.billing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import functions.Function0;
import jvm.Lambda;
import lang.Unit;
import platform.LinkOpener;

public final class OpenLinkAction extends Lambda implements Function0 {
    public final int kind;
    public final LinkOpener navigation;



    public OpenLinkAction(LinkOpener navigation, int kind) {


        super(0);
        this.kind = kind;
        this.navigation = navigation;

    }



    @Override
    public final Object invoke() {

        switch(kind){
            case 0:
                LinkOpener navigation = this.navigation;

                Context context = navigation.context;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-home.example/"));
                // If no activity can handle the link, the tap is ignored.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return Unit.INSTANCE;
            default:
                LinkOpener navigation2 = this.navigation;

                Context context2 = navigation2.context;
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=YOUR_APP_ID"));
                // Same catch as above: on a device with no handler for market links, the tap is
                // ignored.
                try {
                    context2.startActivity(intent2);
                } catch (ActivityNotFoundException ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
