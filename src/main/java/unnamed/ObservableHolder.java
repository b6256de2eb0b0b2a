/*
 * Holds one SubscriptionSource of LensUpdate values. sink returns a new consumer on each call that
 * feeds updates into that source through an UpdateStream. stream returns the Observable3 of
 * LensesState that the lazy holder obtains from StreamFactory2, which is given this holder.
 */
package unnamed;

public final class ObservableHolder implements LensesProvider2 {
   public final SubscriptionSource<LensUpdate> updates;
   public final LensPreferences config;
   public final Lazy lazyStream;

   public ObservableHolder(LensPreferences config) {
      this.config = config;
      SubscriptionSource<LensUpdate> source = SubscriptionSource.create();
      source.init();
      this.updates = source;
      this.lazyStream = Lazies.newLazy(new StreamFactory2(this));
   }

   @Override
   public final Consumer4<LensUpdate> sink() {
      UpdateStream updateStream = new UpdateStream(this.updates);
      return new ArrayAwareConsumer((Transformer2)updateStream, (char[][][])null);
   }

   @Override
   public final Observable3<LensesState> stream() {
      return (Observable3)this.lazyStream.get();
   }
}
