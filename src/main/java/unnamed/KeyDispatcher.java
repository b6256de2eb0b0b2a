package unnamed;

import android.view.KeyEvent;

/** Dispatches a key event on through its window's usual path; true when it was handled. */
interface KeyDispatcher {
    boolean dispatchKeyEvent(KeyEvent event);
}
