package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Maps each stats value to a repeating timer that drives frame sends.
 */
public final class TimeoutMapper<T, R> implements Function4 {
   public final ViewPoolStateInternal this$0;
   public final long this$0$sendFrameTimeoutSeconds;
   public final TimeUnit this$0$timeUnit;

   public TimeoutMapper(ViewPoolStateInternal owner, long sendFrameTimeoutSeconds, TimeUnit timeUnit, byte[] marker) {
      this.this$0 = owner;
      this.this$0$sendFrameTimeoutSeconds = sendFrameTimeoutSeconds;
      this.this$0$timeUnit = timeUnit;
   }

   @Override
   public final Object apply(Object value) {
      RunningStats stats = (RunningStats) value;
      long timeout = this.this$0$sendFrameTimeoutSeconds;
      // The same value is used as initial delay and period, so the first tick comes one full
      // timeout later. switchMap drops the previous inner stream on every tick.
      return Observable3.timer(timeout, timeout, this.this$0$timeUnit, this.this$0.scheduler.createWorker()).switchMap(new TypedArrayMapper2<>(stats, (char[][][]) null));
   }
}
