/*
 * Adapts a KeyDispatcher to KeyListener, forwarding each key event and returning the dispatcher's
 * handled result.
 */
package unnamed;

import android.view.KeyEvent;

final class KeyEventListenerAdapter implements KeyListener {

    final KeyDispatcher dispatcher;

    public KeyEventListenerAdapter(KeyDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean onKey(KeyEvent event) {
        return dispatcher.dispatchKeyEvent(event);
    }
}
