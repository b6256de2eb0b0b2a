package unnamed;

import java.util.List;

/**
 * An interface for event suppliers which will be dispatched to the event handlers registered to
 * the dispatcher.
 */
public interface EventSupplier {
  /**
   * Returns a list of events to be dispatched to the generic event handlers.
   */
  List<Request> getEvents();
}
