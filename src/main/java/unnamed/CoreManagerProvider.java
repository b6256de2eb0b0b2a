/*
 * Zero-argument function that looks up the engine's key in its registry and wraps the result in a
 * new ThreadBinding on each invoke.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CoreManagerProvider extends ArityFunction implements Function0 {
   public final EffectEngine engine;

   public CoreManagerProvider(EffectEngine engine) {
      super(0);
      this.engine = engine;
   }

   @Override
   public final Object invoke() {
      EffectEngine engine = this.engine;
      return new ThreadBinding(engine.registry.invoke(engine.key));
   }
}
