package unnamed;

import java.util.concurrent.TimeUnit;

public final class StartTimeRecorder<T> implements Consumer4 {
   public final StartTimeHolder holder;

   @Override
   public final void accept(Object value) {
      Disposable disposable = (Disposable)value;
      this.holder.startTime = Time2.SYSTEM.now(TimeUnit.MILLISECONDS);
   }

   public StartTimeRecorder(StartTimeHolder holder) {
      this.holder = holder;
   }
}
