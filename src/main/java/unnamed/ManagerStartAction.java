/*
 * One-argument transform given an LSCoreManagerWrapper: unless the emitter is already disposed, it
 * executes the owner's source with the owner's key and emits the result through onSuccess,
 * returning UnitValue2.INSTANCE either way.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ManagerStartAction extends ArityFunction implements Transformer2 {
   public final KeyedSubscriber this$0;
   public final Sink $emitter;

   public ManagerStartAction(KeyedSubscriber owner, Sink emitter) {
      super(1);
      this.this$0 = owner;
      this.$emitter = emitter;
   }

   @Override
   public final Object transform(Object value) {
      LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) value;
      if (!this.$emitter.isDisposed()) {
         Sink emitter = this.$emitter;
         KeyedSubscriber owner = this.this$0;
         emitter.onSuccess(owner.source.execute(owner.key));
      }

      return UnitValue2.INSTANCE;
   }
}
