package unnamed;

public final class LazyResultHolder extends ArityFunction implements Thunk {
   public final ObservableHolder source;

   public LazyResultHolder(ObservableHolder source) {
      super(0);
      this.source = source;
   }

   @Override
   public final Object invoke() {
      return this.source.observable.map(ValueMappers.IDENTITY).subscribe(new ResultObserver<>(this), EmptyCallbacks.EMPTY_CONSUMER, EmptyCallbacks.EMPTY_ACTION).blockingGet();
   }
}
