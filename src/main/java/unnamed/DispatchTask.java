/*
 * Delivers one event action to each registered listener entry that passes a filter. Each delivery
 * runs on that entry's own executor, and call returns one future built from all the deliveries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTask implements AsyncCallable<Void> {

  public final MediaMonitor hub;
  public final EventFilter filter;
  public final EventAction action;

  public DispatchTask(MediaMonitor hub, EventFilter filter, EventAction action) {
    this.hub = hub;
    this.filter = filter;
    this.action = action;
  }

  @Override
  public final ListenableFuture2<Void> call() {
    MediaMonitor hub = this.hub;
    EventFilter filter = this.filter;
    EventAction action = this.action;
    List<TaskFuture> list = new ArrayList<>();
    // Reads the monitor's listener list, which RegisterTask appends to; both kinds of task are
    // handed to the monitor's executor.
    for (ListenerEntry listenerEntry : hub.listeners) {
      TaskFuture taskFuture2;
      if (filter.test(listenerEntry)) {
        // Each matching entry gets its own TaskFuture, so with no matches the list stays empty.
        taskFuture2 = TaskFuture.create(() -> action.accept(listenerEntry));
        listenerEntry.executor.execute(taskFuture2);
        list.add(taskFuture2);
      }
    }
    List<TaskFuture> list2 = list;
    return (ListenableFuture2) kug.y(list2).callAsync(PlaceholderCallable.SHORT_ARRAY_2D, hub.executor);
  }
}
