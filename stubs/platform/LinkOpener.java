// Stands in for Compose's UriHandler: opens links from its context.
package platform;

import android.content.Context;

public final class LinkOpener {
    public final Context context;

    public LinkOpener(Context context) {
        this.context = context;
    }
}
