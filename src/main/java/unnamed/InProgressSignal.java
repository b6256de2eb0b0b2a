package unnamed;

/** The stream event that tells a content source is still loading; one shared instance. */
public final class InProgressSignal extends StreamEvent {
    public static final InProgressSignal INSTANCE = new InProgressSignal();

    private InProgressSignal() {
    }
}
