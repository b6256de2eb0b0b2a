/*
 * A Single that, on subscribe, schedules a DelayedZeroTask to run after 250 units of the given
 * TimeUnit on the given scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedTick extends Single2<Long> {
   public final Scheduler scheduler;
   public final TimeUnit unit;

   public DelayedTick(TimeUnit unit, Scheduler timerScheduler) {
      this.scheduler = timerScheduler;
      this.unit = unit;
   }

   public void subscribeActual(SingleObserver<? super Long> observer) {
      DelayedZeroTask runnable = new DelayedZeroTask(observer);
      // onSubscribe comes before scheduling, so the observer holds the task first.
      observer.onSubscribe(runnable);
      DisposableHelper.replace(runnable, this.scheduler.schedule(runnable, 250L, this.unit));
   }
}
