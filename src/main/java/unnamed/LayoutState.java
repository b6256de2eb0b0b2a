package unnamed;

/** Where a selection handle is laid out: the turned rectangle of the word that it marks. */
public final class LayoutState {
    public final RotatedRect rotatedRect;

    public LayoutState(RotatedRect rotatedRect) {
        this.rotatedRect = rotatedRect;
    }
}
