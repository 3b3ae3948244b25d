/*
 * Modifier node that passes each key event, wrapped, to an optional listener whose Boolean result
 * reports whether the event was consumed. A null handler, and every pre-key call, report false.
 */
package app.keys;

import modifier.ModifierNode;

import android.view.KeyEvent;

import platform.KeyListener;

public final class KeyEventDispatcher extends ModifierNode implements KeyEventHandler {
    public KeyListener handler;

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {

        KeyListener listener = this.handler;
        return listener != null ? ((Boolean) listener.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;

    }



    @Override
    public final boolean consumePreKey(KeyEvent keyEvent) {
        return false;
    }
}
