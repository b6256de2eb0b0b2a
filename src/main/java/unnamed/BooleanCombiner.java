/*
 * Maps a Boolean to a Boolean in a way fixed by the constructor used: the two-argument form gives
 * true only for a false input with strictFirst true and strictSecond false, and the marker form
 * gives the OR of all three.
 */
package unnamed;

public final class BooleanCombiner<T, R> implements Function4 {
    public final boolean strictFirst;
    public final boolean strictSecond;
    private final int mode;

    public BooleanCombiner(boolean strictFirst, boolean strictSecond) {
        this.mode = 0;
        this.strictFirst = strictFirst;
        this.strictSecond = strictSecond;
    }

    public BooleanCombiner(boolean strictFirst, boolean strictSecond, byte[] marker) {
        this.mode = 1;
        this.strictFirst = strictFirst;
        this.strictSecond = strictSecond;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0:
                // Example: input false with flags (true, false) gives true, and any true input
                // gives false.
                return !((Boolean) value).booleanValue() && this.strictFirst && !this.strictSecond;
            default:
                return ((Boolean) value).booleanValue() || this.strictFirst || this.strictSecond;
        }
    }
}
