package unnamed;

/**
 * Hands on the stream it holds whatever it is applied to: a flatMap that follows that stream on
 * each item, or the handler of a LensFlow that repeats its source on each item of that stream. The
 * marker arrays only tell the callers' uses apart; they are never read.
 */
public final class LensBuffer<T, R> implements Function4 {
    public final Observable3 stream;

    /** Followed on each capture event (the carousel stream). */
    public LensBuffer(Observable3 stream, int[][][] marker) {
        this.stream = stream;
    }

    /** Repeats the lens events on each active lens. */
    public LensBuffer(Observable3 stream, float[] marker) {
        this.stream = stream;
    }

    /** Repeats the first active lens on each typed event. */
    public LensBuffer(Observable3 stream, float[][] marker) {
        this.stream = stream;
    }

    /** Repeats the first active state on each host state. */
    public LensBuffer(Observable3 stream, int[][] marker) {
        this.stream = stream;
    }

    /** Repeats the claimed lens on each lens signal. */
    public LensBuffer(Observable3 stream, float[][][] marker) {
        this.stream = stream;
    }

    /** Follows the lens button's requests while night mode is on. */
    public LensBuffer(Observable3 stream, byte[][][] marker) {
        this.stream = stream;
    }

    /** Hands on the shared lens events for each item of the lens loading flow (LensLoadingSupplier). */
    public LensBuffer(Observable3 stream, short[][] marker) {
        this.stream = stream;
    }

    @Override
    public final Object apply(Object input) {
        return this.stream;
    }
}
