package unnamed;

/** Thrown when an app attempts to add a tag reserved for work enqueuer libraries. */
final class ReservedTagException extends RuntimeException {
  /**
   * Unchecked, so enqueue can throw it undeclared; the message names the offending tag.
   */
  public ReservedTagException(String message) {
    super(message);
  }
}
