package unnamed;

/** Text frame sizes with an empty label: the two sizes alone (ModeMapper). */
public final class PlainFrameSizes {
    public final Size2 primary;
    public final Size2 secondary;

    public PlainFrameSizes(Size2 primary, Size2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
