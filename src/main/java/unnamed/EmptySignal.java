package unnamed;

/** The one value of a stream that only tells that something happened, and carries nothing. */
public final class EmptySignal extends PlaceholderBase2 {
    public static final EmptySignal INSTANCE = new EmptySignal();

    private EmptySignal() {
    }
}
