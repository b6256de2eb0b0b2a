/*
 * Pairs the lenses stream with a shared, mapped scheduler stream and observes the pairs on the
 * data provider's renderer. It subscribes with fixed handlers and returns that subscription as the
 * scope.
 */
package unnamed;

public final class LensesProvider implements ScopedComponentProvider {

  public final Observable3<Tracker> lensesObservable;
  public final LazySourceProvider schedulerProvider;
  public final ComponentRegistry lensesDataProvider;

  public LensesProvider(Observable3 lensesObservable,
      LazySourceProvider schedulerProvider,
      ComponentRegistry lensesDataProvider) {
    this.lensesObservable = lensesObservable;
    this.schedulerProvider = schedulerProvider;
    this.lensesDataProvider = lensesDataProvider;
  }

  @Override
  public final Observable3<Object> getObjectSource() {
    // CtaStreams builds the object source from this provider.
    return CtaStreams.objectSource(this);
  }

  @Override
  public final Disposable getScope() {
    Observable3<Tracker> lensesObservable = this.lensesObservable;
    Observable3 lensSchedulerObservable = schedulerProvider.stream()
        .map(ValueMapper2.BYTE_ARRAY_3D)
        .share();

    CombineFunction lensesConsumer = CombineFunction.COMBINER;
    // Every getScope call makes a fresh combination and subscription. Errors go to ERROR_CONSUMER
    // and completion runs EMPTY_ACTION.
    return Observable3.combineLatest(lensesObservable, lensSchedulerObservable, lensesConsumer)
        .observeOn(lensesDataProvider.getRenderer())
        .subscribe(
            DispatchingConsumer.ON_NEXT,
            Functions.ERROR_CONSUMER,
            Functions.EMPTY_ACTION
        );
  }
}
