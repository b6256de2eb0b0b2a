/*
 * DetectorFactory that defers building its real factory. The delegate is created lazily from a
 * DetectorProvider given this instance, and every createDetector call forwards to it.
 */
package unnamed;

import android.content.Context;

public final class ContextLazyProvider implements DetectorFactory {
   public final Context context;
   public final LazyValue delegate;

   @Override
   public final ArrayValue createDetector(DetectorSettings attributes) {
      return ((DetectorFactory)this.delegate.get()).createDetector(attributes);
   }

   public ContextLazyProvider(Context context) {
      this.context = context;
      this.delegate = Lazies.newLazy(new DetectorProvider(this));
   }
}
