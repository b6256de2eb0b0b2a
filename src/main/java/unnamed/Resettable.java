package unnamed;

/**
 * Indicates on object that can be "reset"
 */
public interface Resettable {
  /**
   * The returned future carries no value; wait on it to know the reset finished.
   */
  public ListenableFuture2<Void> reset();
}
