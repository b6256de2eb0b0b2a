package unnamed;

/** The lens carousel's defaults; the camera component reads the shared instance before it builds the carousel. */
public final class CarouselDefaults {
    public static final CarouselDefaults INSTANCE = new CarouselDefaults();

    private CarouselDefaults() {
    }
}
