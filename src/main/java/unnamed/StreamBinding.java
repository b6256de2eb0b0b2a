/*
 * Wires a component's visibility stream and repository stream together while it is bound. bind
 * builds a shared, replayed stream of transformed repository state and subscribes three pipelines.
 * observe only hands this object to CtaStreams.
 */
package unnamed;

public final class StreamBinding implements Tagged {
    public final ServiceProvider2 repository;
    public final ComponentRegistry registry;
    public final CtaSource<EmptyMarker5, EmptyMarker5> stateTransformer;
    public final AnalyticsHandler analytics;
    public final TagListSource cloneThreads;
    public final Observable3<ViewState> visibilityObservable;

    public StreamBinding(Observable3 visibilityObservable, ServiceProvider2 repository, ComponentRegistry registry, CtaSource stateTransformer, AnalyticsHandler analytics, TagListSource cloneThreads) {
        this.visibilityObservable = visibilityObservable;
        this.repository = repository;
        this.registry = registry;
        this.stateTransformer = stateTransformer;
        this.analytics = analytics;
        this.cloneThreads = cloneThreads;
    }

    @Override
    public final Observable3<Object> observe() {
        return CtaStreams.from(this);
    }

    @Override
    public final tgn bind() {
        // Each pipeline's subscription is added to this dispatcher, which bind returns as its
        // single handle.
        Dispatcher2 route = new Dispatcher2();

        // Shared stream of state results, replayed to late subscribers
        Observable3 fetchResultsObservable = this.repository.stream()
                .map(ValueMapper2.BOOLEAN_ARRAY)
                .compose(this.stateTransformer)
                .distinctUntilChanged(StateEquality.INSTANCE)
                .serialize()
                .replay()
                .autoConnect();

        // Visibility changes are observed on the registry's renderer scheduler and narrowed to
        // CtaVisibility values. switchMap drops the work for an earlier value when a new one
        // arrives, and the results go to the repository's bridge.
        route.add(this.visibilityObservable.observeOn(this.registry.getRenderer()).concatMap(TypeMapper.boolean3dMapper).filter(TypeMatcher.UNTYPED)
                .map(new ClassFilter<>(CtaVisibility.class))
                .switchMap(new SwitchFunction<>((float[][]) null))
                .map(new BindingHandler<>(this, null))
                .forEach(this.repository.bridge));

        // The shared stream connects on its first subscriber, which is this pipeline, and later
        // subscribers receive replayed results. Each LensShownEvent starts handler work and
        // replaces any work still running from the previous event.
        route.add(fetchResultsObservable.filter(new InstanceFilter<>(LensShownEvent.class))
                .cast(LensShownEvent.class)
                .switchMap(new BindingHandler<>(this))
                .subscribe());

        // combineLatest emits only after both streams have produced a value. Values are ignored,
        // and errors go to the error consumer.
        route.add(Observable3.combineLatest(this.visibilityObservable, fetchResultsObservable, PairCombiner.INSTANCE)
                .observeOn(this.registry.getRenderer())
                .subscribe(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));

        return route;
    }
}
