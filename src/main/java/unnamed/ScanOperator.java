/*
 * Gives each subscriber a ScanObserver around the downstream, built with the shared accumulator
 * that folds two T values into one.
 */
package unnamed;

public final class ScanOperator<T> extends SourceWrapper<T, T> {
   public final TwoArgFunction<T, T, T> accumulator;

   public ScanOperator(lxb<T> source, TwoArgFunction<T, T, T> accumulator) {
      super(source);
      this.accumulator = accumulator;
   }

   @Override
   public final void subscribeActual(Observer2<? super T> observer) {
      this.source.subscribe(new ScanObserver<>(observer, this.accumulator));
   }
}
