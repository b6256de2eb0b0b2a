package unnamed;

/** A submitter that can also be canceled. */
public interface ResultSubmitter extends CaptureSubmitter {
    /**
     * Cancels a submission; the future signals only completion or failure.
     */
    ListenableFuture2<Void> cancel();
}
