package unnamed;

/** The stream that BooleanSwitchMapper falls back to while its flag is false. */
public final class FallbackSource {
    public final Observable3 stream;

    public FallbackSource(Observable3 stream) {
        this.stream = stream;
    }
}
