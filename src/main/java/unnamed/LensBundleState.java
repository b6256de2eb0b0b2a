package unnamed;

/**
 * One lens of a carousel as the app's data source sees it: the lens, its state as it came (1 selected,
 * 2 not) and its position. A source that calls setState gives the lens a new mode; the mapper then
 * rebuilds the lens request with it.
 */
public final class LensBundleState {
    public final Lens bundle;
    public final int state;
    public final int position;
    public int mode;
    public boolean changed;

    public LensBundleState(Lens bundle, int state, int position) {
        this.bundle = bundle;
        this.state = state;
        this.position = position;
        this.mode = state;
    }

    public final void setState(int mode) {
        this.mode = mode;
        this.changed = true;
    }
}
