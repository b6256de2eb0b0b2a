/*
 * Exposes a state stream and an event sink. stream returns whatever lazyFlow.b yields from a
 * LazyFlowFactory given this object. sink builds a new StreamWriter over the relay, wrapped in an
 * ArrayAwareConsumer, on every call.
 */
package unnamed;

public final class ReactiveSource implements LensesProvider2 {
   public final Observable3<Host> sourceOne;
   public final Observable3<Boolean> sourceTwo;
   public final Observable3<Boolean> sourceThree;
   public final EventConsumer<EventPayload> relay;
   public final Lazy lazyFlow;
   
   public ReactiveSource(Observable3<Host> sourceOne, Observable3<Boolean> srouceTwo, Observable3<Boolean> sourceThree) {
      this.sourceOne = sourceOne;
      this.sourceTwo = srouceTwo;
      this.sourceThree = sourceThree;
      // The relay is the serialized form of a new LensPublisher, and all sinks handed out share
      // it.
      this.relay = LensPublisher.<EventPayload>create().toSerialized();
      this.lazyFlow = Lazies.newLazy(new LazyFlowFactory(this));
   }
   
   @Override
   public final Observable3<LensState> stream() {
      return (Observable3)this.lazyFlow.b();
   }
   
   @Override
   public final Consumer4<EventPayload> sink() {
      StreamWriter mapper = new StreamWriter<>(this.relay, (byte[][])null);
      return new ArrayAwareConsumer((Transformer2)mapper, (short[][][])null);
   }
}
