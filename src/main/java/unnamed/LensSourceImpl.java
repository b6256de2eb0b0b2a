/*
 * Exposes itself as an object stream and builds a scope wiring item and event streams together.
 * Items from the bundle are mapped, passed through the transform, deduplicated and filtered; the
 * result bounds itemSource, whose values are switched onto the renderer and forwarded to the
 * bundle's events.
 */
package unnamed;

public final class LensSourceImpl implements LensSourceMarker {

  public LensSourceImpl(
      Observable3<ItemSource> itemSource,
      ServiceBundle serviceBundle,
      CtaSource<LensItem, LensItem> transform,
      ComponentRegistry registry
  ) {
    this.itemSource = itemSource;
    this.serviceBundle = serviceBundle;
    this.transform = transform;
    this.registry = registry;
  }

  @Override
  public final Observable3<Object> getObjectSource() {
    return CtaStreams.toObservable(this);
  }

  @Override
  public final Disposable getScope() {
    Dispatcher2 compositeDisposable = new Dispatcher2();
    Observable3 items = serviceBundle.getItems();
    // distinctUntilChanged keeps repeated transform outputs from reaching the filter and the
    // combined stream.
    Observable3 transformStream = items.map(new StageAction((ValueMapper) ItemTypeMapper.INSTANCE, (byte[][][]) null))
        .compose(transform)
        .distinctUntilChanged();
    Observable3 source4 = transformStream.filter(ItemFilters.DEFAULT);

    // itemSource emissions stop once the filtered transform stream emits.
    Observable3 items2 = new TakeUntilObservable2<>(itemSource, source4);
    compositeDisposable.add(items2.observeOn(registry.getRenderer())
            .switchMap(MappingFunction2.SHORT_3D)
            .map(new StageAction((ValueMapper) EventTypeMapper.INSTANCE, (byte[][][]) null))
            .subscribeWith(serviceBundle.getEvents())
    );
    // Pairs each bounded item with the latest transform output on the renderer; errors go to the
    // shared error consumer.
    compositeDisposable.add(Observable3.combineLatest(items2, transformStream, PairCombiner.INSTANCE)
            .observeOn(registry.getRenderer())
            .subscribe(ItemConsumers.DEFAULT, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
    // Disposing the returned container cancels both subscriptions.
    return compositeDisposable;
  }

  public final ComponentRegistry registry;
  public final Observable3<ItemSource> itemSource;
  public final CtaSource<LensItem, LensItem> transform;
  public final ServiceBundle serviceBundle;
}
