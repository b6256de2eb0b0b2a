/*
 * Value object carrying a single keyboard-open flag; equality, hash and text form depend on that
 * flag alone.
 */
package unnamed;

public final class UpdateKeyboardState extends HashUtils {
    public final boolean keyboardOpen;

    public UpdateKeyboardState(boolean _keyboardOpen) {
        keyboardOpen = _keyboardOpen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateKeyboardState) {
                UpdateKeyboardState that = (UpdateKeyboardState) other;
                if (keyboardOpen == that.keyboardOpen) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so equal states always share a hash.
        return keyboardOpen ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "UpdateKeyboardState(keyboardOpen=" + keyboardOpen + ")";
    }
}
