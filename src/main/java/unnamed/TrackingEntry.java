package unnamed;

/**
 * The one carousel entry of a disabled tracking bundle (TypeMapper); mask bits 1 and 2 leave its id
 * and description unset.
 */
public final class TrackingEntry extends Element {
    public final boolean flag;

    public TrackingEntry(boolean flag, int mask) {
        super(null, null);
        this.flag = flag;
    }
}
