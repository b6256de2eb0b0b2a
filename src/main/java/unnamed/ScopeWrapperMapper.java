/*
 * Stateless one-argument function that wraps each MultiComponentScope in a ScopeWrapper; the
 * shared INSTANCE can serve all callers.
 */
package unnamed;

public final class ScopeWrapperMapper extends ArityFunction implements Transformer2 {
   public static final ScopeWrapperMapper INSTANCE = new ScopeWrapperMapper();

   public ScopeWrapperMapper() {
      super(1);
   }

   @Override
   public final Object transform(Object scope) {
      return new ScopeWrapper((MultiComponentScope)scope);
   }
}
