/*
 * Exposes a stream built on demand by a lazily created service, in one of three setups chosen by
 * constructor. Each setup takes the publisher's event consumer as client and builds its own bridge
 * and stream factory, most of them given this provider. kind records the setup as 0, 1 or 2, but
 * stream reads the lazy value the same way for all three.
 */
package unnamed;

public final class ServiceProvider2 implements LensesProvider2 {
   public final EventConsumer client;
   public final Consumer4 bridge;
   public final Lazy lazyService;
   private int kind;

   public ServiceProvider2() {
      this.client = LensPublisher.getInstance().getEventConsumer();
      this.bridge = new ProviderConsumer<>(this);
      this.lazyService = Lazies.newLazy(new ProviderStreamFactory(this));
   }

   /**
    * Only the marker's array type matters here. Kind 1 routes the client through a
    * LensEventAdapter before the encoder.
    */
   public ServiceProvider2(byte[] marker) {
      this.kind = 1;
      this.client = LensPublisher.getInstance().getEventConsumer();
      LensEventAdapter adapter = new LensEventAdapter(this.client, (short[]) null);
      this.bridge = new PrimitiveArrayEncoder((Transformer2) adapter, (boolean[]) null);
      this.lazyService = Lazies.newLazy(new DeferredCallable2(this, null));
   }

   public ServiceProvider2(char[] marker) {
      this.kind = 2;
      this.client = LensPublisher.getInstance().getEventConsumer();
      this.bridge = new AlternateProviderConsumer<>(this, null);
      this.lazyService = Lazies.newLazy(new AlternateStreamFactory(this, null));
   }

   @Override
   public final Observable3 stream() {
      // Every kind reaches default, so kinds 0, 1 and 2 all get their stream from lazyService.b().
      switch (this.kind) {
         default:
            return (Observable3) this.lazyService.b();
      }
   }

   @Override
   public final Consumer4 sink() {
      throw null;
   }
}
