/*
 * Each get call takes a new value from the wrapped provider and returns a new SessionHandle that
 * pairs it with this object, which also carries the sessionStore.
 */
package unnamed;

public final class SessionProvider2 implements ValueSupplier3 {
   public final ValueSupplier3<LazyComponentHolder> provider;
   public final LazyComponentProvider2 sessionStore;

   public SessionProvider2(LazyComponentProvider2 sessionStore, ValueSupplier3 provider) {
      this.sessionStore = sessionStore;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Object value = this.provider.get();
      return new SessionHandle(this, (LazyComponentHolder)value);
   }
}
