package unnamed;

/** An error a TrackSampleQueue holds until its reader asks for it (TrackSampleStream.flush throws the cause). */
public final class PendingError {
    public final Throwable cause;

    public PendingError(Throwable cause) {
        this.cause = cause;
    }
}
