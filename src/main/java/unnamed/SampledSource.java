/*
 * Base for connectable sources, whose subclasses implement connect. The helpers here either count
 * subscribers to manage the connection or connect once on the first subscription. When the source
 * is a ConnectableObservable, both refCount variants first wrap its underlying source in
 * MulticastObservable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SampledSource<T> extends Observable3<T> {

  public abstract void connect(Consumer4<? super Disposable> connection);

  public final Observable3<T> refCount(
      long samplePeriod, TimeUnit timeUnit, Scheduler scheduler) {
    Checks2.checkPositive(1, "subscriberCount");
    // A null unit or scheduler is rejected before any wrapping happens.
    if (timeUnit == null) {
      throw new NullPointerException("unit is null");
    } else if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    SampledSource<T> upstream = this;
    if (this instanceof ConnectableObservable) {
      upstream = new MulticastObservable<T>(((ConnectableObservable<T>) this).source);
    }
    return new RefCountingObservable<T>(
        upstream,
        samplePeriod,
        timeUnit,
        scheduler);
  }

  /**
   * Connects this source when the first observer subscribes, and stays connected after the
   * observers go.
   */
  public final Observable3<T> autoConnect() {
    SampledSource<T> source = this;
    AtomicBoolean connected = new AtomicBoolean();
    return new Observable3<T>() {
      @Override
      public void subscribeActual(Observer2<? super T> observer) {
        // Subscribing before connecting means the first observer is already attached when the
        // source starts emitting.
        source.subscribe(observer);
        // compareAndSet lets only the first subscriber connect, even when several subscribe at
        // once; the handle is dropped, so this path never disconnects.
        if (connected.compareAndSet(false, true)) {
          source.connect(connection -> { });
        }
      }
    };
  }

  public final Observable3<T> refCount() {
    SampledSource<T> upstream = this;
    if (this instanceof ConnectableObservable) {
      upstream = new MulticastObservable<T>(((ConnectableObservable<T>) this).source);
    }
    // Zero period with a null scheduler: this variant passes the counting wrapper no delay
    // settings.
    return new RefCountingObservable<T>(upstream, 0L, TimeUnit.NANOSECONDS, null);
  }
}
