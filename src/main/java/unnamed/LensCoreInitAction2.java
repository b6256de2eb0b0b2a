package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCoreInitAction2 extends ArityFunction implements Transformer2 {
   public final CoreCommand source;
   public final Sink emitter;

   public LensCoreInitAction2(CoreCommand source, Sink emitter) {
      super(1);
      this.source = source;
      this.emitter = emitter;
   }

   @Override
   public final Object transform(Object p1) {
      LSCoreManagerWrapper it = (LSCoreManagerWrapper) p1;
      // The command runs and emits only while the emitter is not disposed, so a cancelled
      // subscriber triggers no work.
      if (!this.emitter.isDisposed()) {
         this.emitter.onSuccess(this.source.target.execute(this.source.argument));
      }

      return UnitValue2.INSTANCE;
   }
}
