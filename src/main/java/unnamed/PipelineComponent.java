/*
 * Builds the reactive wiring for the carousel and lens session parts and exposes it as one
 * disposable scope. getObjectSource delegates to CtaStreams.createSource with this component.
 * getScope puts the chains for the carousel, when present, and for the lens session, when present,
 * into nested Dispatcher2 groups inside one outer group; with both null it returns an empty group.
 * Many chains start from captureCallback.stream() mapped by a TypeEqualityComparator function and
 * are then flat-mapped by a helper built from these fields.
 */
package unnamed;

public final class PipelineComponent implements ScopedComponentProvider {
    public final DefaultCarousel carousel;
    public final LensSessionState lensSession;
    public final CaptureCallback captureCallback;
    public final LensesProvider2 lensesProvider;
    public final Observable3 lensesStream;
    public final Observable3 lensFilterStream;
    public final SchedulerHolder schedulerHolder;
    public final Observable3 carouselStream;
    public final AppComponent appComponent;

    public PipelineComponent(DefaultCarousel carousel, LensSessionState lensSession, CaptureCallback captureCallback, LensesProvider2 lensesProvider, Observable3 lensesStream, Observable3 lensFilterStream, SchedulerHolder schedulerHolder, Observable3 carouselStream, AppComponent appComponent) {
        this.carousel = carousel;
        this.lensSession = lensSession;
        this.captureCallback = captureCallback;
        this.lensesProvider = lensesProvider;
        this.lensesStream = lensesStream;
        this.lensFilterStream = lensFilterStream;
        this.schedulerHolder = schedulerHolder;
        this.carouselStream = carouselStream;
        this.appComponent = appComponent;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.createSource(this);
    }

    @Override
    public final Disposable getScope() {
        Dispatcher2 disposables = new Dispatcher2();
        // Carousel part: the lens-provider and lens-stream chains go into one group, with the
        // carousel-update subscription in a nested group, all added to the outer result.
        if (this.carousel != null) {
            AppComponent appComponent = this.appComponent;
            CaptureCallback captureCallback = this.captureCallback;
            LensesProvider2 lensesProvider = this.lensesProvider;
            Observable3 lensesStream = this.lensesStream;
            Dispatcher2 disposables2 = new Dispatcher2();
            disposables2.add(SourceFactory.combineSources(lensesProvider.stream(), captureCallback).map(new TypeMatcher3<>((byte[][]) null)).flatMapCompletable(TypeMapper2.CHAR_2D).subscribeOn(captureCallback.getScheduler()));
            // switchMap replaces the previous inner request whenever a new combined value arrives;
            // share lets one upstream feed both the filter and concatMap, and concatMap keeps
            // results in order.
            disposables2.add(SourceFactory.combineSources(lensesStream, captureCallback).switchMap(new ItemRequestMapper<>(appComponent, captureCallback)).share().filter(ItemPredicates.NON_EMPTY).concatMap(TypeMapper3.BOOLEAN_2D).subscribeOn(lensesProvider.getScheduler()));
            Dispatcher2 disposables3 = new Dispatcher2();
            Observable3 carouselUpdates = captureCallback.stream().map(TypeEqualityComparator.shortArray1d).flatMap(new CarouselMapper<>(lensesProvider));
            // Subscribed with the shared dispatching consumer, the standard error consumer and a
            // no-op completion action.
            disposables3.add(carouselUpdates.subscribe(DispatchingConsumer2.charKind, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
            disposables3.add(EmptyObservable.EMPTY.flatMap(DefaultValueResolver.PLACEHOLDER_TO_EMPTY_OBSERVABLE).subscribeOn(lensesProvider.getScheduler()));
            disposables2.add(disposables3);
            disposables.add(disposables2);
        }
        if (this.lensSession != null) {
            AppComponent appComponent = this.appComponent;
            CaptureCallback captureCallback = this.captureCallback;
            LensesProvider2 lensesProvider = this.lensesProvider;
            Observable3 lensFilterStream = this.lensFilterStream;
            SchedulerHolder schedulerHolder = this.schedulerHolder;
            Observable3 carouselStream = this.carouselStream;
            Dispatcher2 disposables2 = new Dispatcher2();
            // With the carousel disabled, carouselStream is used as is; ignoreElements keeps only
            // its termination signal.
            disposables2.add((!appComponent.disableCarousel ? captureCallback.stream().map(TypeEqualityComparator.booleanArray1d).flatMap(new LensBuffer<>(carouselStream, (int[][][]) null)) : carouselStream).ignoreElements());
            // lensPairs feeds activeLenses, carouselSource, the char-array chain and the fallback
            // of lensEvents.
            Observable3 lensPairs = SourceFactory.combineSources(lensesProvider.stream(), captureCallback).map(new TypeMatcher3<>((byte[][]) null)).concatMap(TypedMapper2.BYTE_PAIR);
            Observable3 activeLenses = lensPairs.filter(ValueMatcher.IS_TRUE_2);
            // When the carousel is disabled, the switch mapper gets an empty source instead of
            // attach actions.
            Observable3 carouselSource = appComponent.disableCarousel ? EmptyObservable.EMPTY : lensPairs.concatMap(ResultMapper4.ATTACH_ACTION);
            Observable3 schedulerUpdates = schedulerHolder.getStream().flatMap(TypedMapper2.FLOAT_CUBE);
            // observeOn moves delivery onto the app scheduler before the subscriber receives
            // items.
            Observable3 switchedStream = captureCallback.stream().map(TypeEqualityComparator.shortArray3d).flatMap(new ConditionalSwitchMapper<>(carouselSource, schedulerUpdates)).observeOn(appComponent.schedulerProvider.getScheduler());
            DispatchingConsumer2 onNext = DispatchingConsumer2.charKind;
            Consumer4<Throwable> onError = Functions.ERROR_CONSUMER;
            Action onComplete = Functions.EMPTY_ACTION;
            Consumer4<Object> ignoreEach = Functions.EMPTY_CONSUMER;
            disposables2.add(switchedStream.subscribe(onNext, onError, onComplete));
            disposables2.add(lensPairs.concatMap(TypeMapper.charArrayMapper).subscribeOn(schedulerHolder.getScheduler()));
            // share lets several consumers use one event stream; doOnEach pairs a no-op item
            // consumer with a FlagEnabler; if the flow completes with no items, the active lens
            // pairs are used instead.
            Observable3 lensEvents = captureCallback.stream().map(TypeEqualityComparator.charArray2d).flatMap(new LensFilter<>(activeLenses, appComponent, lensFilterStream)).share().doOnEach(ignoreEach, new FlagEnabler(appComponent)).switchIfEmpty(lensPairs.filter(ItemFilters.ACTIVE));
            LensBuffer lensBuffer = new LensBuffer<>(activeLenses, (float[]) null);
            LensFlow lensFlow = new LensFlow<>(lensEvents, lensBuffer);
            disposables2.add(new TakeUntilObservable2<>(lensFlow, activeLenses).subscribeOn(appComponent.ioScheduler));
            // Falls back to NotStreamingState items from the tooltip events when the mapped stream
            // completes empty.
            Observable3 notStreamingEvents = captureCallback.stream().map(TypeEqualityComparator.shortArray2d).flatMap(new ResponseMapper3<>(schedulerHolder, null)).switchIfEmpty(appComponent.tooltipEvents.filter(new InstanceFilter<>(NotStreamingState.class)).cast(NotStreamingState.class));
            ComponentMapper componentMapper = new ComponentMapper<>(appComponent);
            disposables2.add(new LensFlow<>(notStreamingEvents, componentMapper).concatMap(TypedMapper2.SHORT_ARRAY).subscribeOn(captureCallback.getScheduler()));
            // This chain is subscribed on the app's main scheduler rather than the capture or lens
            // scheduler.
            disposables2.add(captureCallback.stream().map(TypeEqualityComparator.floatArray2d).flatMap(new ResponseMapper3<>(schedulerHolder)).subscribeOn(appComponent.mainScheduler));
            disposables.add(disposables2);
        }
        return disposables;
    }
}
