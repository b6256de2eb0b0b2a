package unnamed;

/** The operation of a request that has none, such as a box or a camera that is not streaming. */
public final class SkipResult extends Operation {
    public static final SkipResult INSTANCE = new SkipResult();

    private SkipResult() {
    }

    /** The bounds change nothing: skipping stays skipping. */
    @Override
    public final Operation transform(Rectangle bounds) {
        return this;
    }

    @Override
    public final String toString() {
        return "Skip";
    }
}
