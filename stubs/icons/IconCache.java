// Stands in for Material's icon cache: the built stop icon.
package icons;

import vector.ImageVector;

public final class IconCache {
    public static ImageVector stopIcon;
}
