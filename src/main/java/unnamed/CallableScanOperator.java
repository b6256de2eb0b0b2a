/*
 * Scan operator whose starting value comes from seedCallable anew for every subscriber and is then
 * passed, with the accumulator, to a ScanObserver on the source.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableScanOperator<T, R> extends SourceWrapper<T, R> {
   public final TwoArgFunction<R, ? super T, R> accumulator;
   public final Callable<R> seedCallable;

   public CallableScanOperator(Single<T> source, Callable<R> seedCallable, TwoArgFunction<R, ? super T, R> accumulator) {
      super(source);
      this.accumulator = accumulator;
      this.seedCallable = seedCallable;
   }

   @Override
   public final void subscribeActual(Observer2<? super R> observer) {
      Object seed;
      try {
         // The seed is obtained from the seed supplier
         seed = this.seedCallable.call();
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         observer.onSubscribe(EmptyDisposable2.INSTANCE);
         observer.onError(e);
         return;
      }

      super.source.subscribe(new ScanObserver<T, R>(observer, this.accumulator, (R) seed));
   }
}
