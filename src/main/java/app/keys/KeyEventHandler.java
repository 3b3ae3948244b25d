/*
 * Node contract with two key phases: a pre-key check and the main key handler.
 */
package app.keys;

import android.view.KeyEvent;

import node.DelegatableNode;

public interface  KeyEventHandler extends DelegatableNode {
    boolean consumePreKey(KeyEvent keyEvent);

    boolean handleKeyEvent(KeyEvent keyEvent);
}
