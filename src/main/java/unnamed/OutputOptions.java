package unnamed;

/** The options that an output may be bound with (the flags of PipelineBinder.bindOutputWithFlags). */
public final class OutputOptions {
    /** The output's rotation is taken as it is, not relative to the device's rotation. */
    public static final PreviewBinder ABSOLUTE_ROTATION = new PreviewBinder();

    private OutputOptions() {
    }
}
