package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Ref;

/**
 * Consumer that, on each accepted value, stores the Time2.SYSTEM reading in milliseconds into the
 * shared LongRef, overwriting any earlier reading.
 */
public final class StartTimeRecorder<T> implements Consumer4 {
   public final Ref.LongRef holder;

   @Override
   public final void accept(Object value) {
      Disposable disposable = (Disposable)value;
      this.holder.element = Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS);
   }

   public StartTimeRecorder(Ref.LongRef holder) {
      this.holder = holder;
   }
}
