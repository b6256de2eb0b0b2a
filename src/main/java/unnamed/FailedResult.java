package unnamed;

/**
 * An operation that failed, with its message.
 */
public final class FailedResult implements OperationResult {
    public final String message;

    public FailedResult(String message) {
        this.message = message;
    }
}
