package unnamed;

/** Exception thrown when retrying a certain operation exhausts all retry attempts */
public final class OperationFailedException extends Exception {
  public OperationFailedException(String operationId, Throwable cause) {
    // 18 covers "Operation " (10 characters) plus " failed." (8 characters). A null id prints as
    // "null".
    super(new StringBuilder(18 + String.valueOf(operationId).length())
        .append("Operation ")
        .append(operationId)
        .append(" failed.")
        .toString(), cause);
  }
}
