/*
 * Maps one stored value to a source at subscription time and feeds the subscriber from that
 * source.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFlatMap2<T, R> extends Collections2<R> {
   public final T value;
   public final sio<? super T, ? extends Source<? extends R>> mapper;
   
   public CallableFlatMap2(T value, sio<? super T, ? extends Source<? extends R>> mapper) {
      this.value = value;
      this.mapper = mapper;
   }
   
   @Override
   public final void subscribeActual(DownstreamSubscriber<? super R> sub) {
      Source it;
      try {
         // If the mapper throws or returns null, the subscriber gets onSubscribe with the empty
         // subscription and then onError, so onSubscribe still comes before the terminal signal.
         Object mapped = this.mapper.a(this.value);
         Checks2.checkNotNull(mapped, "The mapper returned a null Publisher");
         it = (Source)mapped;
      } catch (Throwable e) {
         sub.onSubscribe(EmptySubscription.INSTANCE);
         sub.onError(e);
         return;
      }
      // A source that is also a Callable is called instead of subscribed: a null result completes
      // the subscriber at once, and any other value is delivered through a ScalarSubscription2.
      if (it instanceof Callable) {
         Object result;
         try {
            result = ((Callable)it).call();
         } catch (Throwable e) {
            // Errors from call go through Exceptions.throwIfFatal before they reach onError.
            Exceptions.throwIfFatal(e);
            sub.onSubscribe(EmptySubscription.INSTANCE);
            sub.onError(e);
            return;
         }
         if (result == null) {
            sub.onSubscribe(EmptySubscription.INSTANCE);
            sub.onComplete();
            return;
         }
         sub.onSubscribe(new ScalarSubscription2(sub, result));
      } else {
         it.subscribe(sub);
      }
   }
}
