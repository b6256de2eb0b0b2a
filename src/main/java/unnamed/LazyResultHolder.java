/*
 * Zero-arity function that, when invoked, subscribes a ResultObserver bound to itself to the
 * source's observable and blocks in blockingGet for the result.
 */
package unnamed;

public final class LazyResultHolder extends ArityFunction implements Function0 {
   public final ObservableHolder source;

   public LazyResultHolder(ObservableHolder source) {
      super(0);
      this.source = source;
   }

   @Override
   public final Object invoke() {
      return this.source.observable.map(Functions.IDENTITY).subscribe(new ResultObserver<>(this), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION).blockingGet();
   }
}
