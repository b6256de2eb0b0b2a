/*
 * A mutable value that holds keyboard bounds, with equality and hash based only on those bounds.
 */
package unnamed;

public final class KeyboardState {
    public Rectangle boundaries;

    /**
     * The no-argument form leaves boundaries null until it is assigned.
     */
    public KeyboardState() {
    }

    public KeyboardState(Rectangle boundaries) {
        this.boundaries = boundaries;
    }

    @Override
    public final boolean equals(Object _other) {
        if(this != _other) {
            if(_other instanceof KeyboardState) {
                KeyboardState other = (KeyboardState)_other;
                if(ObjectsUtil.areEqual(this.boundaries, other.boundaries)) {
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
        // Null bounds hash to 0. The hash follows the current bounds, so an instance used as a map
        // key must not have its bounds reassigned.
        return this.boundaries != null ? this.boundaries.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Keyboard(boundaries=" + this.boundaries + ")";
    }
}
