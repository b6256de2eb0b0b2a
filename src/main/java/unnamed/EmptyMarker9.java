package unnamed;

public final class EmptyMarker9 extends LensContent {
    public static final EmptyMarker9 INSTANCE = new EmptyMarker9();

    @Override
    public final String toString() {
        return "Empty";
    }
}
