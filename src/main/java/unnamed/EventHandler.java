package unnamed;

import java.util.Set;

/**
 * An interface for clients that wish to handle analytics event and their corresponding results.
 */
public interface EventHandler<T extends Request> {
  /**
   * Handles a given event result. A future is returned for cases where implementation are required
   * to run asynchronously.
   */
  ktv<Void> handle(EventResult<T> eventResult);

  /**
   * Declare the types of events that this {@link EventHandler} will accept.
   */
  Set<Class<? extends T>> eventTypes();
}
