package unnamed;

/** The failure (or the cancellation) that a BaseFuture holds as its value. */
public final class FailureHolder {
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        this.exception = exception;
    }
}
