/*
 * Maps a Boolean switch to a merged stream of five lazily built providers kept on a shared session
 * state. A false input yields the empty observable. A true input makes sure each provider exists:
 * track, container config, start button, analytics and zoom. Each provider is created at most once
 * per session state, even under concurrent calls, because its field is checked again under a lock.
 * The five providers are then merged into one observable. The session state owns the cached
 * providers, so later calls reuse them rather than rebuilding views and streams.
 */
package unnamed;

import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView;

public final class LensComponentSupplier<T, R> implements Function3 {
    public final LensSessionState sessionState;

    public LensComponentSupplier(LensSessionState lensSessionState) {
        this.sessionState = lensSessionState;
    }

    @Override
    public final Object apply(Object obj) {
        // A false input returns before any lazy field is read or built.
        if (!((Boolean) obj).booleanValue()) {
            return EmptyObservable.EMPTY;
        }
        LensSessionState lensSessionState = this.sessionState;
        Object trackObservable = lensSessionState.lazyTrackObservable;
        // Every lazy field follows the same pattern. While it still holds a RecursionSentinel,
        // that sentinel object is locked and the field is read again inside the lock. Only if it
        // is still unset is the provider built and stored. A thread that waited on the lock then
        // sees the stored provider and uses it.
        if (trackObservable instanceof RecursionSentinel) {
            synchronized (trackObservable) {
                Object current = lensSessionState.lazyTrackObservable;
                if (current instanceof RecursionSentinel) {
                    Observable3<Host> hosts = ((LensParentComponent) lensSessionState.parentComponent).hostStream();
                    LensStateProvider stateProvider = lensSessionState.stateProvider;
                    SnappableCoordinator coordinator = lensSessionState.snappableCoordinator();
                    SchedulerConfig schedulerConfig = ((LensParentComponent) lensSessionState.parentComponent).schedulerConfig();
                    // The track provider combines the parent's host stream, the state provider,
                    // the snappable coordinator, and schedulers tagged with a named feature tag.
                    FeatureTag featureTag = ((LensParentComponent) lensSessionState.parentComponent).featureTags()
                            .tag("AttachExternalControlAppearanceToSnappables");
                    FeatureSchedulers schedulers = new FeatureSchedulers(featureTag, schedulerConfig.schedulerSource);
                    ProviderFactory6 factory = new ProviderFactory6(hosts, stateProvider, coordinator, schedulers);
                    DoubleCheck.reentrantCheck(lensSessionState.lazyTrackObservable, factory);
                    lensSessionState.lazyTrackObservable = factory;
                    current = factory;
                }
                // current is either the provider just built or the one another thread stored
                // first.
                trackObservable = current;
            }
        }
        SharedFactory trackFactory = (SharedFactory) trackObservable;
        Object configObservable = lensSessionState.lazyConfigObservable;
        if (configObservable instanceof RecursionSentinel) {
            synchronized (configObservable) {
                Object current = lensSessionState.lazyConfigObservable;
                if (current instanceof RecursionSentinel) {
                    Observable3 rootContainer = lensSessionState.rootContainer;
                    ContainerComponentBuilder builder = new ContainerComponentBuilder();
                    builder.owner = lensSessionState;
                    builder.state = lensSessionState;
                    Observable3 containerView = ViewStreams.findViewById(2131362309, rootContainer);
                    // Scheduler config, feature tags and inflation context all come from the
                    // component returned by builder.build(), cast back to LensSessionState.
                    SchedulerConfig schedulerConfig = ((LensSessionState) (ContainerComponent) builder.build()).schedulerConfig();
                    FeatureTag featureTag = ((LensSessionState) (ContainerComponent) builder.build()).featureTags().tag("");
                    FeatureSchedulers schedulers = new FeatureSchedulers(featureTag, schedulerConfig.schedulerSource);
                    InflationContext inflationContext = ((LensParentComponent) ((LensSessionState) (ContainerComponent) builder.build()).parentComponent).inflationContext;
                    ComponentChecks.checkNotNullFromComponent(inflationContext, "Cannot return null from a non-@Nullable component method");
                    // The container view is inflated as SnappableContainerView on the feature
                    // scheduler. Through replay().autoConnect(), subscribers share one inflation
                    // instead of each triggering its own.
                    builder.viewStream = containerView.compose(new ViewInflater<>(2131558525, SnappableContainerView.class, inflationContext, false, true))
                            .subscribeOn(schedulers.scheduler()).unsubscribeOn(schedulers.scheduler()).replay().autoConnect();
                    current = new ProviderFactory5(lensSessionState, builder);
                    DoubleCheck.reentrantCheck(lensSessionState.lazyConfigObservable, current);
                    lensSessionState.lazyConfigObservable = current;
                }
                configObservable = current;
            }
        }
        SharedFactory configFactory = (SharedFactory) configObservable;
        Object lensObservable = lensSessionState.lazyLensObservable;
        if (lensObservable instanceof RecursionSentinel) {
            synchronized (lensObservable) {
                Object current = lensSessionState.lazyLensObservable;
                if (current instanceof RecursionSentinel) {
                    // enabled is read once and drives both the builder flag and the choice of
                    // visibility stream below.
                    boolean z = lensSessionState.enabled;
                    Observable3 stubView = lensSessionState.stubView;
                    Observable3 cameraView = lensSessionState.cameraView;
                    Observable3 trackerStream = lensSessionState.trackerStream;
                    Observable3 enabledStream = lensSessionState.enabledStream;
                    StartButtonComponentBuilder builder = new StartButtonComponentBuilder();
                    builder.owner = lensSessionState;
                    builder.state = lensSessionState;
                    builder.enabled = z;
                    // fails fast when the stream is missing
                    enabledStream.getClass();
                    builder.enabledStream = enabledStream;
                    builder.cameraView = cameraView;
                    SchedulerConfig schedulerConfig = ((LensSessionState) (StartButtonComponent) builder.build()).schedulerConfig();
                    FeatureTag featureTag = ((LensSessionState) (StartButtonComponent) builder.build()).featureTags().tag("");
                    FeatureSchedulers schedulers = new FeatureSchedulers(featureTag, schedulerConfig.schedulerSource);
                    InflationContext inflationContext = ((LensParentComponent) ((LensSessionState) (StartButtonComponent) builder.build()).parentComponent).inflationContext;
                    ComponentChecks.checkNotNullFromComponent(inflationContext, "Cannot return null from a non-@Nullable component method");
                    // The start button view is inflated as DefaultStartButtonView, shared the same
                    // way as the container view, and delivered on the feature scheduler.
                    Observable3 buttonView = stubView.compose(new ViewInflater<>(2131558538, DefaultStartButtonView.class, inflationContext, false, true))
                            .subscribeOn(schedulers.scheduler()).unsubscribeOn(schedulers.scheduler()).replay().autoConnect()
                            .observeOn(schedulers.scheduler());
                    Observable3 other = builder.cameraView;
                    PairCombiner combiner = new PairCombiner<>((byte[]) null);
                    // A null camera view throws here with a named message, before combineLatest is
                    // reached.
                    if (other == null) {
                        throw new NullPointerException("other is null");
                    }
                    // Start button events combine the button view with the camera view, are
                    // prefixed with the button view stream's own items, and are filtered to
                    // StartButtonEvent.
                    builder.events = Observable3.combineLatest(buttonView, other, combiner).startWith(buttonView).ofType(StartButtonEvent.class);
                    // When the session is disabled, the provider gets the empty observable instead
                    // of the tracker stream.
                    Observable3 visibility = !z ? EmptyObservable.EMPTY : trackerStream;
                    current = new ProviderFactory3(lensSessionState, builder, visibility);
                    DoubleCheck.reentrantCheck(lensSessionState.lazyLensObservable, current);
                    lensSessionState.lazyLensObservable = current;
                }
                lensObservable = current;
            }
        }
        SharedFactory lensFactory = (SharedFactory) lensObservable;
        Object analyticsObservable = lensSessionState.lazyAnalyticsObservable;
        if (analyticsObservable instanceof RecursionSentinel) {
            synchronized (analyticsObservable) {
                Object current = lensSessionState.lazyAnalyticsObservable;
                if (current instanceof RecursionSentinel) {
                    LensEventListener listener = lensSessionState.listener;
                    // The analytics provider wraps the session state and its event listener and
                    // needs no schedulers or views.
                    LazySnapshotProvider snapshotProvider = new LazySnapshotProvider(lensSessionState, listener);
                    DoubleCheck.reentrantCheck(lensSessionState.lazyAnalyticsObservable, snapshotProvider);
                    lensSessionState.lazyAnalyticsObservable = snapshotProvider;
                    current = snapshotProvider;
                }
                analyticsObservable = current;
            }
        }
        SharedFactory analyticsFactory = (SharedFactory) analyticsObservable;
        Object zoomObservable = lensSessionState.lazyZoomObservable;
        if (zoomObservable instanceof RecursionSentinel) {
            synchronized (zoomObservable) {
                Object current = lensSessionState.lazyZoomObservable;
                if (current instanceof RecursionSentinel) {
                    Observable3 shutterView = lensSessionState.shutterView;
                    // An enabled session stores the service builder itself as the zoom provider,
                    // so it must act as a SharedFactory for the cast below. A disabled session
                    // stores NoOpFactory.INSTANCE.
                    if (lensSessionState.enabled) {
                        ServiceComponentBuilder builder = new ServiceComponentBuilder();
                        builder.owner = lensSessionState;
                        builder.state = lensSessionState;
                        SchedulerConfig schedulerConfig = ((LensSessionState) (ServiceComponent) builder.build()).schedulerConfig();
                        FeatureTag featureTag = ((LensSessionState) (ServiceComponent) builder.build()).featureTags().tag("");
                        FeatureSchedulers schedulers = new FeatureSchedulers(featureTag, schedulerConfig.schedulerSource);
                        // Shutter view items are mapped through STATE_MAPPER and shared on the
                        // feature scheduler.
                        builder.stream = shutterView.map(LensMappers.STATE_MAPPER).subscribeOn(schedulers.scheduler())
                                .unsubscribeOn(schedulers.scheduler()).replay().autoConnect();
                        current = builder;
                    } else {
                        current = NoOpFactory.INSTANCE;
                    }
                    DoubleCheck.reentrantCheck(lensSessionState.lazyZoomObservable, current);
                    lensSessionState.lazyZoomObservable = current;
                }
                zoomObservable = current;
            }
        }
        // buildHashTable receives the count 5 followed by the five providers, and the resulting
        // set is merged into one observable.
        return ObservableMerger.merge(ImmutableHashSet.buildHashTable(5, trackFactory, configFactory, lensFactory, analyticsFactory, (SharedFactory) zoomObservable));
    }
}
