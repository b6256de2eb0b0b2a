/*
 * A ViewEvent that carries whether the keyboard is open, with equality and hashing based on that
 * flag alone.
 */
package unnamed;

public final class KeyboardStateChanged extends ViewEvent {
    public final boolean keyboardOpen;

    public KeyboardStateChanged(boolean keyboardOpen) {
        this.keyboardOpen = keyboardOpen;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is always equal. Otherwise only another KeyboardStateChanged with the
        // same keyboardOpen value matches.
        if (this != other) {
            if (!(other instanceof KeyboardStateChanged)) {
                return false;
            }

            KeyboardStateChanged that = (KeyboardStateChanged) other;
            if (keyboardOpen != that.keyboardOpen) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for open and 0 for closed, so equal events always share a hash.
        return keyboardOpen ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "KeyboardStateChanged(keyboardOpen=" + keyboardOpen + ")";
    }
}
