/*
 * Asks the dispatcher's result provider for a result future for each event and pairs each future
 * with its event, keeping the input order. The dispatcher runs it on its executor, and the
 * returned list becomes the input of ResultAggregator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LogResultsCallable implements Callable {
  public final EventDispatcher eventDispatcher;
  public final List events;

  public LogResultsCallable(EventDispatcher eventDispatcher, List events) {
    this.eventDispatcher = eventDispatcher;
    this.events = events;
  }

  @Override
  public final Object call() {
    EventDispatcher eventDispatcher = this.eventDispatcher;
    List<Request> events = this.events;

    // Presized to the event count; an empty event list gives an empty result list.
    List<EventResult<?>> results = new ArrayList<>(events.size());
    for (Request event : events) {
      ktv<ResultCode> resultCode =
              eventDispatcher.resultProvider.provide(event);
      results.add(new EventResult<>(event, resultCode));
    }
    return results;
  }
}
