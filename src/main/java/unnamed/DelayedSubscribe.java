package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscribe<T> extends SourceWrapper<T, T> {

   public final long delay;

   public final TimeUnit unit;

   public final Scheduler scheduler;

   public DelayedSubscribe(Single<T> source, long delay, TimeUnit unit, Scheduler scheduler) {
      super(source);
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(final Observer2<? super T> observer) {
      // Each subscription gets its own worker. The serialized wrapper keeps signals to the
      // observer from overlapping.
      source.subscribe(new DelayObserver<>(new SerializedObserver<>(observer), this.delay, this.unit, this.scheduler.createWorker()));
   }

}
