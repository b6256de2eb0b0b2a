/*
 * Forwards three provider calls to the ResultProvider2 held by a lazy holder. The holder is not
 * asked for that provider until one of these methods runs.
 */
package unnamed;

public final class LazyDelegateProvider implements ResultProvider2 {
   public final Lazy provider;

   public LazyDelegateProvider(Lazy provider) {
      this.provider = provider;
   }

   public final Optional2<ContentResult> createRequest(ResourceRequest request) {
      // Each call fetches from the holder again and casts the result. A value of another type
      // throws ClassCastException.
      return ((ResultProvider2)this.provider.get()).createRequest(request);
   }

   public final ContentUri createHandle(ModuleFactories factories) {
      return ((ResultProvider2)this.provider.get()).createHandle(factories);
   }

   public final Observable3<StreamEvent> createStream(ModuleFactories factories) {
      return ((ResultProvider2)this.provider.get()).createStream(factories);
   }
}
