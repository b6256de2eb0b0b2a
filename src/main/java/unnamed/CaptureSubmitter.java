package unnamed;

/** Submits a color filter type. */
public interface CaptureSubmitter {
    /**
     * The returned future carries no value, only completion or failure.
     */
    ListenableFuture2<Void> submit(ColorFilterType face);
}
