/*
 * Offers a stream of throttle decisions and a sink for lens events. Events go to a serialized
 * publisher. The decision stream is built lazily from the two flags on the first stream() call and
 * reused after that.
 */
package unnamed;

public final class ThrottleProvider implements LensesProvider2 {
   public final TagListSource tagSource;
   public final EventConsumer<LensEvent> events;
   public final Lazy decisionSource;

   public ThrottleProvider(TagListSource tagSource, Observable3<Boolean> firstFlag, Observable3<Boolean> secondFlag) {
      this.tagSource = tagSource;
      this.events = LensPublisher.<LensEvent>create().toSerialized();
      // The initializer receives secondFlag before firstFlag.
      this.decisionSource = Lazies.newLazy(new DecisionSourceInitializer(this, secondFlag, firstFlag));
   }

   @Override
   public final Observable3<ThrottleDecision> stream() {
      return (Observable3)this.decisionSource.getValue();
   }

   @Override
   public final Consumer4<LensEvent> sink() {
      // Each call builds a new adapter and encoder over the same shared event publisher.
      LensEventAdapter adapter = new LensEventAdapter(this.events, (byte[])null);
      return new PrimitiveArrayEncoder((Transformer2)adapter, (float[][])null);
   }
}
