/*
 * Forwards a source's signals through a DelayObserver, which is built for each subscription with
 * the delay, the unit and a fresh scheduler worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayOperator2<T> extends SourceWrapper<T, T> {

  public final long delay;
  public final TimeUnit unit;
  public final Scheduler scheduler;


  public DelayOperator2(Single<T> source, long delay, TimeUnit unit, Scheduler scheduler) {
    super(source);
    this.delay = delay;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public final void subscribeActual(Observer2<? super T> observer) {
    // The observer is wrapped in a SerializedObserver before any signal can reach it.
    SerializedObserver<T> serial = new SerializedObserver<T>(observer);

    Subscriber worker = scheduler.createWorker();

    source.subscribe(new DelayObserver<T>(serial, delay, unit, worker));

  }

}
