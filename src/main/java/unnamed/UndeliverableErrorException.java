package unnamed;

/**
 * An error that could not be delivered to a stream, because the stream was already over or
 * disposed: RxJavaPlugins wraps it in this before it reports it.
 */
public final class UndeliverableErrorException extends IllegalStateException {
    public UndeliverableErrorException(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
