package unnamed;

/** The gesture of a double tap that the lens core let through; it carries no position. */
public final class DoubleTapEvent extends ViewModelResolver {
    public static final DoubleTapEvent INSTANCE = new DoubleTapEvent();

    private DoubleTapEvent() {
    }
}
