package unnamed;

import android.view.KeyEvent;

/** Takes the key events of a window; true when the event was handled. */
interface KeyListener {
    boolean onKey(KeyEvent event);
}
