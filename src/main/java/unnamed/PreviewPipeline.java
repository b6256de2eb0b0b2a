/*
 * Builds a preview scope from two subscriptions to the CameraKit. Both share one mapped and
 * transformed state stream. One routes listener values through start-button and tracker mapping
 * into the kit's scheduler. The other pairs the latest listener with the latest state for
 * LensHandlers. Both observe on the registry's renderer and are released together through the
 * returned Subscriptions.
 */
package unnamed;

public final class PreviewPipeline implements ScopedComponentProvider {
  public final Observable3<LensListener> stateSource;
  public final CtaSource<LensState, LensState> transformer;
  public final AssetLoaderType loaderType;
  public final ComponentRegistry registry;

  public PreviewPipeline(
      Observable3<LensListener> stateSource,
      CtaSource<LensState, LensState> transformer,
      AssetLoaderType loaderType,
      ComponentRegistry registry) {
    this.stateSource = stateSource;
    this.transformer = transformer;
    this.loaderType = loaderType;
    this.registry = registry;
  }

  @Override
  public final Observable3<Object> getObjectSource() {
    return CtaStreams.stream(this);
  }

  @Override public final Disposable getScope() {
    final Subscriptions disposables = new Subscriptions();
    // loaderType must be a CameraKit or this cast throws; publish().refCount() turns states into
    // one shared source for both subscriptions below.
    Observable3 states =
        ((CameraKit) loaderType)
            .states()
            .map(new MapperAdapter((Mapper) LensMappers.INSTANCE, (boolean[][]) null))
            .compose(transformer)
            .publish()
            .refCount();
    // stateSource is wrapped in TakeUntilObservable, with states narrowed to HAS_LENS items as its
    // second source.
    Observable3 listeners =
        new TakeUntilObservable<>(stateSource, states.filter(LensPredicates.HAS_LENS));
    disposables.add(
        listeners
            .observeOn(registry.getRenderer())
            .flatMap(new StartButtonTimeoutMapper<>(this))
            .map(new MapperAdapter((Mapper) TrackerMapper.INSTANCE, (boolean[][]) null))
            .subscribeWith(((CameraKit) loaderType).getScheduler()));
    disposables.add(
        Observable3.combineLatest(listeners, states, LensCombiner.INSTANCE)
            .observeOn(registry.getRenderer())
            .subscribe(
                LensHandlers.ON_NEXT, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
    // Disposing the returned scope disposes both subscriptions together.
    return disposables;
  }
}
