package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Takes events through its consumer and hands each on once a tick (DelayedTick: 250 units of its
 * time on its scheduler) passes with no newer event; a newer event drops the one still waiting.
 */
public final class Throttler<T> {
  public final TimeUnit unit;
  public final Scheduler scheduler;
  public final EventConsumer<T> events = LensPublisher.<T>create().toSerialized();
  public final Consumer2<T> input = events::onNext;

  public Throttler(TimeUnit unit, Scheduler scheduler) {
    this.unit = unit;
    this.scheduler = scheduler;
  }

  /** The events that outlast their tick. */
  public Observable3<T> get() {
    return events.switchMap(
        event -> new DelayedTick(unit, scheduler).toObservable().map(tick -> event));
  }

  public Consumer2<T> getThrottled() {
    return input;
  }

  public Consumer4<T> getStateSubject() {
    return input;
  }
}
