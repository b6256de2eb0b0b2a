package unnamed;

/**
 * A lens of the carousel: its id and the stream of its state, which ResponseTransformer rebuilds
 * for each lens whose id is a LensSource.
 */
public final class LensModel extends Element {
    public final Observable3 state;

    public LensModel(LensSource id, String contentDescription, Observable3 state) {
        super(id, contentDescription);
        this.state = state;
    }

    /** A copy of the source with the given state stream; a set bit 128 of the mask keeps the source's. */
    public static LensModel copy(LensModel source, Observable3 state, int mask) {
        return new LensModel((LensSource) source.getId(), source.getContentDescription(),
                (mask & 128) == 0 ? state : source.state);
    }
}
