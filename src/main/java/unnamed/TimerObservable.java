/*
 * Emits through a OneShotTimer after the given delay on the given scheduler; each subscriber gets
 * its own timer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimerObservable extends Observable3<Long> {
   public final long delay;
   public final TimeUnit timeUnit;
   public final Scheduler scheduler;

   public TimerObservable(long delay, TimeUnit timeUnit, Scheduler scheduler) {
      this.delay = delay;
      this.timeUnit = timeUnit;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(Observer2<? super Long> observer) {
      OneShotTimer timer = new OneShotTimer(observer);
      // onSubscribe runs before scheduling, so the observer holds the timer before it can fire;
      // the scheduled task's Disposable then goes to the timer through DisposableHelper.replace.
      observer.onSubscribe(timer);
      DisposableHelper.replace(timer, this.scheduler.schedule(timer, this.delay, this.timeUnit));
   }
}
