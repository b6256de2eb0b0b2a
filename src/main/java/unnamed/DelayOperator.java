/*
 * Delays each source item by delay in unit on scheduler. Every subscription wraps the downstream
 * in a SerializedObserver inside a DelayObserver.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayOperator<T> extends SourceWrapper<T, T> {
   public final long delay;
   public final TimeUnit unit;
   public final Scheduler scheduler;

   public DelayOperator(lxb<T> source, long delay, TimeUnit unit, Scheduler scheduler) {
      super(source);
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(Observer2<? super T> observer) {
      // createWorker runs once per subscription, so each subscriber's delayed deliveries get a
      // worker of their own.
      this.source.subscribe(new DelayObserver<>(new SerializedObserver<>(observer), this.delay, this.unit, this.scheduler.createWorker()));
   }
}
