/*
 * Sends each event result to the handlers registered for its class and to the universal handlers,
 * then joins all the resulting futures. The future list starts with the duration future. For each
 * event it then gets one future covering that event's handler calls, plus the event's own result
 * future. When they complete, DurationRecorder stores the duration and returns the combined
 * outcome on the dispatcher's executor service.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultAggregator implements kri {
  public final EventDispatcher eventDispatcher;
  public final kul timer;
  public final DurationHolder durationHolder;

  public ResultAggregator(EventDispatcher eventDispatcher, kul timer, DurationHolder durationHolder) {
    this.eventDispatcher = eventDispatcher;
    this.timer = timer;
    this.durationHolder = durationHolder;
  }

  @Override
  public final ktv a(Object eventResults) {
    EventDispatcher eventDispatcher = this.eventDispatcher;
    kul durationFuture = timer;
    DurationHolder durationHolder = this.durationHolder;
    List<EventResult<?>> results = (List<EventResult<?>>) eventResults;
    List<ktv<?>> futures =
            new ArrayList<>(results.size() + results.size() + 1);
    futures.add(durationFuture);

    for (EventResult<?> eventResult : results) {
      try {
        List<EventHandler<?>> specificHandlers = eventDispatcher
                .handlersFor(eventResult.event.getClass());
        List<EventHandler<?>> universalHandlers =
                eventDispatcher.handlersFor(Request.class);
        List<ktv<Void>> dispatches = new ArrayList<>(
                specificHandlers.size() + universalHandlers.size());

        for (EventHandler<?> eventHandler : specificHandlers) {
          dispatches.add(EventDispatcher.dispatchEvent(eventResult, eventHandler));
        }
        for (EventHandler<?> eventHandler : universalHandlers) {
          dispatches.add(EventDispatcher.dispatchEvent(eventResult, eventHandler));
        }

        // All dispatches of one event are merged into a single future whose value is mapped to
        // null.
        futures.add(kqz.f(kug.k(dispatches),
                ExecutorHelper.toNull(), kso.INSTANCE));
        futures.add(eventResult.result);
      } catch (Throwable e) {
        futures.add(kug.o(e));
      }
    }

    // Built from the same futures and mapped to null; DurationRecorder hands this future back
    // after storing the duration.
    ktv typelessCombined = kug.y(futures)
            .a(krk.a(null), kso.INSTANCE);
    return kug.w(futures).b(
            new DurationRecorder(durationHolder, durationFuture, typelessCombined),
            eventDispatcher.executorService);
  }
}
