package unnamed;

import android.graphics.Color;

/**
 * PreviewBinder whose only state is a color, always black. equals, hashCode and toString all use
 * that color, so any two instances are equal and a Set keeps only one of them.
 */
public final class ClearOnDisconnect extends PreviewBinder {

    private final int color;

    public ClearOnDisconnect() {
        this.color = Color.BLACK;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClearOnDisconnect)) {
                return false;
            }
            ClearOnDisconnect other = (ClearOnDisconnect) obj;
            if (!(this.color == other.color)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "ClearOnDisconnect(color=" + this.color + ")";
    }

}
