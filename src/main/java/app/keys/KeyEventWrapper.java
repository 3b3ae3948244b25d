/*
 * Wraps a platform KeyEvent so it can be passed around as a value. Equality compares the wrapped
 * events with a null-safe check, and toString includes the wrapped event.
 */
package app.keys;

import android.view.KeyEvent;

import jvm.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeEvent = keyEvent;
    }



    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper) && Intrinsics.areEqual(this.nativeEvent, ((KeyEventWrapper) obj).nativeEvent);
    }

    @Override
    public final int hashCode() {
        // Calls the wrapped event directly, so hashing needs a non-null event.
        return this.nativeEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeEvent + ")";
    }
}
