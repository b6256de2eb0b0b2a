package unnamed;

/**
 * The result of an operation; a {@link FailedResult} carries its message.
 */
public interface OperationResult {
}
