package unnamed;

/**
 * A source emitted more items than were requested, or an operator's queue was full.
 */
public final class MissingBackpressureException extends RuntimeException {
    public MissingBackpressureException(String message) {
        super(message);
    }
}
