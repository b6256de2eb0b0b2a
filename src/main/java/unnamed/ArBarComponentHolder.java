/*
 * Wires the AR bar's hint controller and presenter from the injected streams and module, creating
 * each shared dependency lazily on first use. Each lazy slot starts as its own LazyToken. A getter
 * reads the volatile slot, locks on that token, rechecks, builds the value and writes it back, so
 * later calls skip the lock. getObjectSource is the entry point: it builds the hint controller and
 * presenter, which share one NodeComponent from getComponent, and merges their streams. getScope
 * subscribes to that merged stream.
 */
package unnamed;

import android.view.ViewStub;

public final class ArBarComponentHolder implements ScopedComponentProvider, ArBarComponent {
    // Lazily created dependencies; each slot holds a LazyToken until first use.
    public volatile Object lazyTimeSource;
    public volatile Object lazyComponent;
    public volatile Object lazyHint;
    public volatile Object lazyRenderer;
    public volatile Object lazyVisibility;
    public volatile Object lazyCreateIcon;
    public volatile Object lazyPresenter;
    /**
     * Every use casts this to LensesComponent to get the scope holder, sink factory, dispatch
     * scheduler, selections or feature flags.
     */
    public Marker5 presenterConfig;
    public Observable3 viewStubSource;
    public Observable3 boundsSource;
    public Observable3 unitSource;
    public Observable3 stateSource;
    public Observable3 enabledSource;
    public Module module;
    public Consumer2 eventSink;
    public Observable3 iconSource;

    /**
     * Leaves every lazy slot and source null, so no instanceof LazyToken check passes and no lazy
     * value is created.
     */
    public ArBarComponentHolder() {}

    public ArBarComponentHolder(
            Marker5 presenterConfig,
            Observable3<UnitValue2> unitSource,
            Observable3<Boolean> enabledSource,
            Observable3<ArBarState> stateSource,
            Observable3<Rectangle> boundsSource,
            Observable3<ViewStub> viewStubSource,
            Module module,
            Consumer2<ArBarEvent> eventSink,
            Observable3<Boolean> iconSource) {
        // Each slot gets a distinct token because the token is also that slot's lock; one shared
        // token would serialize unrelated initializations.
        lazyTimeSource = new LazyToken();
        lazyComponent = new LazyToken();
        lazyHint = new LazyToken();
        lazyRenderer = new LazyToken();
        lazyVisibility = new LazyToken();
        lazyCreateIcon = new LazyToken();
        lazyPresenter = new LazyToken();
        this.presenterConfig = presenterConfig;
        this.viewStubSource = viewStubSource;
        this.boundsSource = boundsSource;
        this.unitSource = unitSource;
        this.stateSource = stateSource;
        this.enabledSource = enabledSource;
        this.module = module;
        this.eventSink = eventSink;
        this.iconSource = iconSource;
    }

    /**
     * Builds the hint controller and the presenter at most once each, then merges the hint stream
     * with the presenter's streams.
     */
    @Override
    public Observable3<Object> getObjectSource() {
        Object hint = this.lazyHint;
        if (hint instanceof LazyToken) {
            // Rereading the slot under the token's lock means a thread that lost the race takes
            // the winner's controller instead of building a second one.
            synchronized (hint) {
                Object createdHint = this.lazyHint;
                if (createdHint instanceof LazyToken) {
                    NodeComponent component = getComponent();
                    Observable3 viewStubs = this.viewStubSource;
                    Observable3 bounds = this.boundsSource;
                    Observable3 units = this.unitSource;
                    HintComponentBuilder builder = new HintComponentBuilder();
                    // Builder defaults hold until the real values replace them: an empty
                    // rectangle, no view stubs and a 2000 ms timeout.
                    builder.parent = this;
                    builder.component = this;
                    builder.bounds = Observable3.just(Rectangle.EMPTY);
                    builder.viewStubs = EmptyObservable.INSTANCE;
                    builder.timeoutMs = 2000L;
                    // getClass() throws NullPointerException if boundsSource is null, before the
                    // bounds are stored.
                    bounds.getClass();
                    builder.bounds = bounds;
                    // The scope holder, sink and inflater are read through the component returned
                    // by builder.build(), not through this holder's own presenterConfig.
                    ScopeHolder scopeHolder = ((LensesComponent) ((ArBarComponentHolder) (ArBarComponent) builder.build()).presenterConfig).getScopeHolder();
                    ItemSink itemSink = ((LensesComponent) ((ArBarComponentHolder) (ArBarComponent) builder.build()).presenterConfig).getSinkFactory().create("ArBarHintComponent.Builder#attachToViewStub");
                    // This store is separate from the one getRenderer caches; it carries the hint
                    // stub tag, and only its scheduler is used below.
                    DataStore store = new DataStore(itemSink, scopeHolder.dispatcher);
                    ViewInflater inflater = ((LensesComponent) ((ArBarComponentHolder) (ArBarComponent) builder.build()).presenterConfig).viewInflater;
                    NullChecks.checkNotNull(inflater, "Cannot return null from a non-@Nullable component method");
                    // Each view stub is inflated as a HintView, mapped to its view and run on the
                    // store's scheduler; replay().autoConnect() shares one upstream subscription
                    // and replays already inflated views to later subscribers.
                    builder.viewStubs = viewStubs.compose(new StubViewFactory<>(2131558498, HintView.class, inflater, false, false))
                            .switchMap(ViewMappers.TO_VIEW).subscribeOn(store.scheduler()).observeOn(store.scheduler())
                            .replay().autoConnect();
                    HintController controller = new HintController(builder, component, units);
                    DoubleCheck.checkReentrant(this.lazyHint, controller);
                    this.lazyHint = controller;
                    createdHint = controller;
                }
                hint = createdHint;
            }
        }
        Provider2 hintProvider = (Provider2) hint;
        // Wraps the controller in a one-element set and passes it to ObservableMerger.combine to
        // get the hint stream.
        Observable3 hintStream = ObservableMerger.combine(new SingletonSet<>(hintProvider));

        Object presenter = this.lazyPresenter;
        if (presenter instanceof LazyToken) {
            // Locks nest as presenter, then visibility or create-icon, then component and time
            // source inside getComponent, or renderer inside getRenderer. New code that takes
            // these locks must keep the same nesting or two threads can deadlock.
            synchronized (presenter) {
                Object createdPresenter = this.lazyPresenter;
                if (createdPresenter instanceof LazyToken) {
                    Observable3 states = this.stateSource;
                    Object visibility = this.lazyVisibility;
                    if (visibility instanceof LazyToken) {
                        synchronized (visibility) {
                            Object createdVisibility = this.lazyVisibility;
                            if (createdVisibility instanceof LazyToken) {
                                Observable3 enabled = this.enabledSource;
                                // Visibility depends on the enabled flag, the lens selections and
                                // the cached renderer store, combined with the module config
                                // transformer.
                                Observable3<LensSelection> selections = ((LensesComponent) presenterConfig).getSelections();
                                Module module = this.module;
                                DataStore store = getRenderer();
                                createdVisibility = TransformerFactory.create(new VisibilityTransformer(enabled, selections, store),
                                        new ModuleTransformer(module.getConfig(), (char[]) null));
                                DoubleCheck.checkReentrant(this.lazyVisibility, createdVisibility);
                                this.lazyVisibility = createdVisibility;
                            }
                            visibility = createdVisibility;
                        }
                    }
                    StreamTransformer visibilityTransformer = (StreamTransformer) visibility;
                    NodeComponent component = getComponent();
                    DataStore store = getRenderer();
                    DispatchScheduler dispatchScheduler = ((LensesComponent) presenterConfig).getDispatchScheduler();
                    Consumer2 events = this.eventSink;
                    Object createIcon = this.lazyCreateIcon;
                    if (createIcon instanceof LazyToken) {
                        synchronized (createIcon) {
                            Object createdIcon = this.lazyCreateIcon;
                            if (createdIcon instanceof LazyToken) {
                                Observable3 icons = this.iconSource;
                                Observable3 flag = ((LensesComponent) presenterConfig).getFeatureFlags().forScope(FeatureScopes.DEFAULT)
                                        .observe(FeatureFlag.LENSES_ARBAR_NEW_CREATE_ICON);
                                CreateIconTransformer iconTransformer = new CreateIconTransformer<>(icons, flag, null);
                                DoubleCheck.checkReentrant(this.lazyCreateIcon, iconTransformer);
                                this.lazyCreateIcon = iconTransformer;
                                createdIcon = iconTransformer;
                            }
                            createIcon = createdIcon;
                        }
                    }
                    StreamTransformer createIconTransformer = (StreamTransformer) createIcon;
                    // States pass through the create-icon transformer before they reach the
                    // presenter. The presenter gets the same NodeComponent as the hint controller
                    // and the same DataStore as the visibility transformer.
                    ArBarPresenter newPresenter = new ArBarPresenter(states.compose(createIconTransformer), visibilityTransformer,
                            component, store, dispatchScheduler, events);
                    DoubleCheck.checkReentrant(this.lazyPresenter, newPresenter);
                    this.lazyPresenter = newPresenter;
                    createdPresenter = newPresenter;
                }
                presenter = createdPresenter;
            }
        }
        ArBarPresenter arBarPresenter = (ArBarPresenter) (Presenter) presenter;

        return Observable3.merge(hintStream, PresenterStreams.of(arBarPresenter));
    }

    /**
     * Each call subscribes again and returns its own Disposable, while the lazily built controller
     * and presenter are reused across calls.
     */
    @Override
    public Disposable getScope() {
        return getObjectSource().subscribe();
    }

    /**
     * Builds one ScopedDataProvider per holder. Its time source is always Time2.SYSTEM.
     */
    public NodeComponent getComponent() {
        Object component = this.lazyComponent;
        if (component instanceof LazyToken) {
            synchronized (component) {
                Object createdComponent = this.lazyComponent;
                if (createdComponent instanceof LazyToken) {
                    // The time source has its own slot and lock, taken while the component lock is
                    // held.
                    Object timeSource = this.lazyTimeSource;
                    if (timeSource instanceof LazyToken) {
                        synchronized (timeSource) {
                            Object createdTimeSource = this.lazyTimeSource;
                            if (createdTimeSource instanceof LazyToken) {
                                createdTimeSource = Time2.SYSTEM;
                                DoubleCheck.checkReentrant(this.lazyTimeSource, createdTimeSource);
                                this.lazyTimeSource = createdTimeSource;
                            }
                            timeSource = createdTimeSource;
                        }
                    }
                    ElapsedTimeSource elapsedTimeSource = (ElapsedTimeSource) timeSource;
                    DispatchScheduler dispatchScheduler = ((LensesComponent) presenterConfig).getDispatchScheduler();
                    // Each provider starts from a new StateStore and runs on presenterConfig's
                    // dispatch scheduler.
                    ScopedDataProvider provider = new ScopedDataProvider(new StateStore(), elapsedTimeSource, dispatchScheduler);
                    DoubleCheck.checkReentrant(this.lazyComponent, provider);
                    this.lazyComponent = provider;
                    createdComponent = provider;
                }
                component = createdComponent;
            }
        }
        return (NodeComponent) component;
    }

    /**
     * Creates one DataStore per holder, tagged "ArBarComponent" and bound to the scope holder's
     * dispatcher. The visibility transformer and the presenter both receive this same instance.
     */
    public DataStore getRenderer() {
        Object renderer = this.lazyRenderer;
        if (renderer instanceof LazyToken) {
            synchronized (renderer) {
                Object createdRenderer = this.lazyRenderer;
                if (createdRenderer instanceof LazyToken) {
                    ScopeHolder scopeHolder = ((LensesComponent) presenterConfig).getScopeHolder();
                    ItemSink itemSink = ((LensesComponent) presenterConfig).getSinkFactory().create("ArBarComponent");
                    DataStore store = new DataStore(itemSink, scopeHolder.dispatcher);
                    DoubleCheck.checkReentrant(this.lazyRenderer, store);
                    this.lazyRenderer = store;
                    createdRenderer = store;
                }
                renderer = createdRenderer;
            }
        }
        return (DataStore) renderer;
    }
}
