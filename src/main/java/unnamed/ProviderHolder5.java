/*
 * Holds a session stream and two Boolean streams. stream() returns what the lazy provider, built
 * over a CombinedSource3 of this holder, yields.
 */
package unnamed;

public final class ProviderHolder5 implements StreamStage {
   public final Observable3<Host> sessionSource;
   public final Observable3<Boolean> flagSource;
   public final Lazy lazyProvider;
   public final Observable3<Boolean> enabledSource;

   /**
    * Argument order differs from field order: the second argument is enabledSource and the third
    * is flagSource.
    */
   public ProviderHolder5(Observable3<Host> sessionSource, Observable3<Boolean> enabledSource, Observable3<Boolean> flagSource) {
      this.sessionSource = sessionSource;
      this.enabledSource = enabledSource;
      this.flagSource = flagSource;
      this.lazyProvider = Lazies.newLazy(new CombinedSource3(this));
   }

   @Override
   public final Observable3<ValidationUtil> stream() {
      return (Observable3)this.lazyProvider.get();
   }
}
