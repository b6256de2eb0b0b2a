package unnamed;

/**
 * Defines the result of dispatching an event.
 */
public final class EventResult<T extends Request> {
  public final T event;
  /**
   * The result-code future, which completes independently of the handlers.
   */
  public final ktv<ResultCode> result;

  /**
   * Creates a new EventResult.
   */
  public EventResult(T event, ktv<ResultCode> result) {
    this.event = event;
    this.result = result;
  }
}
