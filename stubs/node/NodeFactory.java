// Stands in for Compose's node constructor: makes a node's view.
package node;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
