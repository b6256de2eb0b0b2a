package unnamed;

/**
 * An error that reached a subscriber with no error callback.
 */
public final class UnimplementedErrorException extends RuntimeException {
    public UnimplementedErrorException(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
