// Stands in for Compose's onKeyEvent callback: answers whether it took the key.
package platform;

import functions.Function1;

public interface KeyListener extends Function1 {
}
