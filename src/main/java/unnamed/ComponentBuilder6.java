package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

/**
 * Zero-arity thunk that builds the lens services of one DefaultLensesComponent each time
 * invoke runs (the lazy that DefaultLensesComponent.session() reads).
 */
public final class ComponentBuilder6 extends ArityFunction implements Function0 {
  public final DefaultLensesComponent component;

  public ComponentBuilder6(DefaultLensesComponent component) {
    super(0);
    this.component = component;
  }

  /**
   * Returns EmptyLensServices when the component's disposables are disabled; in that case nothing
   * is subscribed or registered.
   */
  @Override
  public final Object invoke() {
    Object services;
    if (this.component.getDisposables().disabled) {
      services = EmptyLensServices.INSTANCE;
    } else {
      ReleasableGroup disposables = this.component.getDisposables();
      // Four releasables: the persistence observer, pipeline binders, plugin observation and
      // camera state; all four end up in one group.
      Releasable[] parts = new Releasable[4];
      Observable3 persistence = this.component.getPersistenceSource();
      ValueRelay persistenceRelay = this.component.getPersistenceRelay();
      // The persistence source feeds the relay through this observer, which is kept in parts[0] so
      // releasing the group ends that subscription.
      RelayObserver persistenceObserver = new RelayObserver<>(persistenceRelay);
      persistence.subscribe(persistenceObserver);
      parts[0] = persistenceObserver;
      parts[1] = this.component.getPipelineBinders().asDisposable();
      DefaultLensesComponent lenses = this.component;

      // Every cache holds a LazyToken until first use and is filled once under its own lock.
      Object exposure = lenses.exposureCache;
      if (exposure instanceof LazyToken) {
        synchronized (exposure) {
          Object current = lenses.exposureCache;
          // Re-read under the lock: another thread may have filled the cache between the unlocked
          // read and taking the lock, and filling twice would build a second instance.
          if (current instanceof LazyToken) {
            Globals globalValues = lenses.getGlobals();
            DelegateFactory factory = new DelegateFactory(globalValues);
            // reentrantCheck gets the field's value before it is overwritten.
            DoubleCheck.reentrantCheck(lenses.exposureCache, factory);
            lenses.exposureCache = factory;
            current = factory;
          }
          exposure = current;
        }
      }
      LensPlugin exposurePlugin = (LensPlugin) exposure;

      Object zoom = lenses.zoomCache;
      if (zoom instanceof LazyToken) {
        synchronized (zoom) {
          Object current = lenses.zoomCache;
          if (current instanceof LazyToken) {
            Observable3<LensRepositoryState> repositoryView = lenses.getLensRepositoryView();
            Observable3<ModeEvent> modeEvents = lenses.getModeEvents();
            EventRelay<Metric> metrics = ((LensDependencies) lenses.dependencies).getMetricRelay();
            // A null from a dependency method fails here, at fill time, rather than later inside
            // the provider.
            NullChecks.checkNotNull(metrics, "Cannot return null from a non-@Nullable component method");
            LensSourceScope provider = new LensSourceScope(repositoryView, modeEvents, metrics);
            current = new DelegateFactory(provider);
            DoubleCheck.reentrantCheck(lenses.zoomCache, current);
            lenses.zoomCache = current;
          }
          zoom = current;
        }
      }
      LensPlugin zoomPlugin = (LensPlugin) zoom;

      Object flash = lenses.flashCache;
      if (flash instanceof LazyToken) {
        synchronized (flash) {
          Object current = lenses.flashCache;
          if (current instanceof LazyToken) {
            Observable3<LensRepositoryState> repositoryView = lenses.getLensRepositoryView();
            EventRelay<TimestampSource> timestamps = ((LensDependencies) lenses.dependencies).getTimestampRelay();
            NullChecks.checkNotNull(timestamps, "Cannot return null from a non-@Nullable component method");
            ConnectableSource source = new ConnectableSource(repositoryView, timestamps, null);
            current = new DelegateFactory(source);
            DoubleCheck.reentrantCheck(lenses.flashCache, current);
            lenses.flashCache = current;
          }
          flash = current;
        }
      }
      LensPlugin flashPlugin = (LensPlugin) flash;

      Object stabilizer = lenses.stabilizerCache;
      if (stabilizer instanceof LazyToken) {
        synchronized (stabilizer) {
          Object current = lenses.stabilizerCache;
          if (current instanceof LazyToken) {
            Observable3<SelectionEvent> selections = lenses.getSelectionEvents();
            EventRelay<Metric> metrics = ((LensDependencies) lenses.dependencies).getMetricRelay();
            NullChecks.checkNotNull(metrics, "Cannot return null from a non-@Nullable component method");
            ConnectableSource source = new ConnectableSource(selections, metrics);
            current = new DelegateFactory(source);
            DoubleCheck.reentrantCheck(lenses.stabilizerCache, current);
            lenses.stabilizerCache = current;
          }
          stabilizer = current;
        }
      }
      LensPlugin stabilizerPlugin = (LensPlugin) stabilizer;

      Object filter = lenses.filterCache;
      if (filter instanceof LazyToken) {
        synchronized (filter) {
          Object current = lenses.filterCache;
          if (current instanceof LazyToken) {
            Observable3<LensRepositoryState> repositoryView = lenses.getLensRepositoryView();
            Observable3<ModeEvent> modeEvents = lenses.getModeEvents();
            Observable3<SelectionEvent> selections = lenses.getSelectionEvents();
            EventRelay<TimestampSource> timestamps = ((LensDependencies) lenses.dependencies).getTimestampRelay();
            NullChecks.checkNotNull(timestamps, "Cannot return null from a non-@Nullable component method");
            TimedWaiter timeSource = ((LensDependencies) lenses.dependencies).getTimeSource();
            NullChecks.checkNotNull(timeSource, "Cannot return null from a non-@Nullable component method");
            NameRegistry nameRegistry = ((LensDependencies) lenses.dependencies).nameRegistry;
            NullChecks.checkNotNull(nameRegistry, "Cannot return null from a non-@Nullable component method");
            // The sink is created under this fixed name, and because the cache fills once, at most
            // once per component.
            NamedSink sink = nameRegistry.createSink("DefaultLensesComponent.Module#reportLensSwipes");
            CameraExecutors executors = timeSource.executors;
            ComponentRegistry registry = new ComponentRegistry(sink, executors);
            SwipeReporter reporter = new SwipeReporter(repositoryView, modeEvents, selections, timestamps, registry);
            current = new DelegateFactory(reporter);
            DoubleCheck.reentrantCheck(lenses.filterCache, current);
            lenses.filterCache = current;
          }
          filter = current;
        }
      }
      LensPlugin filterPlugin = (LensPlugin) filter;

      Object shutter = lenses.shutterCache;
      if (shutter instanceof LazyToken) {
        synchronized (shutter) {
          Object current = lenses.shutterCache;
          if (current instanceof LazyToken) {
            ShutterSource shutterSource = lenses.getShutterSource();
            DelegateFactory factory = new DelegateFactory(shutterSource);
            DoubleCheck.reentrantCheck(lenses.shutterCache, factory);
            lenses.shutterCache = factory;
            current = factory;
          }
          shutter = current;
        }
      }
      LensPlugin shutterPlugin = (LensPlugin) shutter;

      // Slots 0 to 5 hold overlay, renderer, touch, gesture, lensData and pipeline, in that order.
      LensPlugin[] extraPlugins = new LensPlugin[6];

      Object overlay = lenses.overlayCache;
      if (overlay instanceof LazyToken) {
        synchronized (overlay) {
          Object current = lenses.overlayCache;
          if (current instanceof LazyToken) {
            CarouselConfig config = lenses.getLensesConfiguration();
            Observable3 viewGroups = lenses.getViewGroupSource();
            CameraComponent camera = lenses.getCameraComponent();
            // Config is read only at first fill. If it is not both enabled and visible,
            // EmptySource.INSTANCE stays cached, and later config changes do not rebuild it.
            if (config.enabled && config.visible) {
              Observable3 mapped = viewGroups.transform(Mappers.VIEW_GROUP);
              CameraUseCase useCase = camera.getCameraUseCase();
              CarouselSource carousel = new CarouselSource(mapped, useCase);
              current = new DelegateFactory(carousel);
            } else {
              current = EmptySource.INSTANCE;
            }
            DoubleCheck.reentrantCheck(lenses.overlayCache, current);
            lenses.overlayCache = current;
          }
          overlay = current;
        }
      }
      extraPlugins[0] = (LensPlugin) overlay;

      Object renderer = lenses.rendererCache;
      if (renderer instanceof LazyToken) {
        synchronized (renderer) {
          Object current = lenses.rendererCache;
          if (current instanceof LazyToken) {
            CarouselConfig config = lenses.getLensesConfiguration();
            CameraComponent camera = lenses.getCameraComponent();
            // Same rule with sizeEnabled; when overlay and renderer are both disabled, both slots
            // hold the same EmptySource.INSTANCE.
            if (config.enabled && config.sizeEnabled) {
              CameraUseCase useCase = camera.getCameraUseCase();
              CaptureSource capture = new CaptureSource(useCase);
              current = new DelegateFactory(capture);
            } else {
              current = EmptySource.INSTANCE;
            }
            DoubleCheck.reentrantCheck(lenses.rendererCache, current);
            lenses.rendererCache = current;
          }
          renderer = current;
        }
      }
      extraPlugins[1] = (LensPlugin) renderer;

      Object touch = lenses.touchCache;
      if (touch instanceof LazyToken) {
        synchronized (touch) {
          Object current = lenses.touchCache;
          if (current instanceof LazyToken) {
            // The tapHandler lock is taken while the touch lock is held, so these two caches
            // always lock in the order touch, then tapHandler.
            Object tapHandler = lenses.tapHandlerCache;
            if (tapHandler instanceof LazyToken) {
              synchronized (tapHandler) {
                Object currentTapHandler = lenses.tapHandlerCache;
                if (currentTapHandler instanceof LazyToken) {
                  currentTapHandler = lenses.getModeEvents().map(ModeMapper.BYTE_PAIR_MAPPER);
                  DoubleCheck.reentrantCheck(lenses.tapHandlerCache, currentTapHandler);
                  lenses.tapHandlerCache = currentTapHandler;
                }
                tapHandler = currentTapHandler;
              }
            }
            Observable3 targetSource = (Observable3) tapHandler;
            ComponentBuilder5 builder = new ComponentBuilder5();
            builder.parent = lenses;
            // All three sources start empty; only targetSource is replaced, and a null tap handler
            // throws before it is stored.
            Observable3 empty = EmptyObservable.EMPTY;
            builder.targetSource = empty;
            builder.backSource = empty;
            builder.rectSource = empty;
            Objects.requireNonNull(targetSource);
            builder.targetSource = targetSource;
            DoubleCheck.reentrantCheck(lenses.touchCache, builder);
            lenses.touchCache = builder;
            current = builder;
          }
          touch = current;
        }
      }
      extraPlugins[2] = (LensPlugin) touch;

      Object gesture = lenses.gestureCache;
      if (gesture instanceof LazyToken) {
        synchronized (gesture) {
          Object current = lenses.gestureCache;
          if (current instanceof LazyToken) {
            AppDependencies appDependencies = lenses.getAppDependencies();
            ComponentBuilder13 gestures = new ComponentBuilder13();
            gestures.lensModule = lenses;
            // Defaults are set first, then appDependencies replaces DISABLED; a null from
            // getAppDependencies throws before the cache is filled.
            gestures.appDependencies = ConditionalSource.DISABLED;
            gestures.sessionModule = DefaultInstance2.INSTANCE;
            gestures.stickerTags = (Observable3<Set<LensSource>>) (Observable3) EmptyObservable.EMPTY;
            gestures.networkModule = SingletonHolder.INSTANCE;
            gestures.viewModule = EmptyCallback2.INSTANCE;
            gestures.isEnabled = Boolean.FALSE;
            Objects.requireNonNull(appDependencies);
            gestures.appDependencies = appDependencies;
            DoubleCheck.reentrantCheck(lenses.gestureCache, gestures);
            lenses.gestureCache = gestures;
            current = gestures;
          }
          gesture = current;
        }
      }
      extraPlugins[3] = (LensPlugin) gesture;

      Object lensData = lenses.lensDataCache;
      if (lensData instanceof LazyToken) {
        synchronized (lensData) {
          Object current = lenses.lensDataCache;
          if (current instanceof LazyToken) {
            AppDependencies appDependencies = lenses.getAppDependencies();
            NameRegistry nameRegistry = ((LensDependencies) lenses.dependencies).nameRegistry;
            NullChecks.checkNotNull(nameRegistry, "Cannot return null from a non-@Nullable component method");
            ConnectionBuilder connection = new ConnectionBuilder();
            connection.lensesComponent = lenses;
            // user, mapper, tagSource, transform and sceneSource are overwritten below. events,
            // secondaryEvents, start, delay 0 and callback keep these defaults.
            connection.user = AnonymousUser.INSTANCE;
            connection.mapper = UnitMapper.INSTANCE;
            connection.tagSource = EmptyTagSource.INSTANCE;
            connection.secondaryEvents = connection.events = EmptyObservable.EMPTY;
            connection.defaultInstance = DefaultInstance2.INSTANCE;
            ZeroTime zeroTime = ZeroTime.INSTANCE;
            connection.start = Observable3.just(zeroTime);
            connection.transform = Observable3.just(zeroTime);
            connection.sceneSource = Observable3.just(ZeroValues.INSTANCE);
            connection.delay = 0L;
            connection.callback = EmptyCallback2.INSTANCE;
            connection.user = nameRegistry;
            connection.mapper = new ResultMapper(appDependencies);
            TagListSource lensRepository = lenses.getLensRepository();
            // The scene cache is filled inside the lensData lock, so lock order is lensData, then
            // scene.
            Object scene = lenses.sceneCache;
            if (scene instanceof LazyToken) {
              synchronized (scene) {
                Object currentScene = lenses.sceneCache;
                if (currentScene instanceof LazyToken) {
                  ValueRelay sceneRelay = lenses.getSceneRelay();
                  Objects.requireNonNull(sceneRelay);
                  RelayObservable sceneObservable = new RelayObservable<>(sceneRelay);
                  DoubleCheck.reentrantCheck(lenses.sceneCache, sceneObservable);
                  lenses.sceneCache = sceneObservable;
                  currentScene = sceneObservable;
                }
                scene = currentScene;
              }
            }
            Observable3 sceneSource = (Observable3) scene;
            Objects.requireNonNull(lensRepository);
            connection.tagSource = lensRepository;
            connection.transform = Observable3.just(IdentityMapper.INSTANCE);
            Objects.requireNonNull(sceneSource);
            connection.sceneSource = sceneSource;
            DoubleCheck.reentrantCheck(lenses.lensDataCache, connection);
            lenses.lensDataCache = connection;
            current = connection;
          }
          lensData = current;
        }
      }
      extraPlugins[4] = (LensPlugin) lensData;

      Object pipeline = lenses.pipelineCache;
      if (pipeline instanceof LazyToken) {
        synchronized (pipeline) {
          Object current = lenses.pipelineCache;
          if (current instanceof LazyToken) {
            PipelineBinding binding = new PipelineBinding();
            current = binding;
            binding.parent = lenses;
            DoubleCheck.reentrantCheck(lenses.pipelineCache, current);
            lenses.pipelineCache = current;
          }
          pipeline = current;
        }
      }
      extraPlugins[5] = (LensPlugin) pipeline;

      // Being a set, identical instances collapse, e.g. a shared EmptySource counts once.
      parts[2] = LensPlugins.observe(ImmutableHashSet.of(exposurePlugin, zoomPlugin, flashPlugin,
          stabilizerPlugin, filterPlugin, shutterPlugin, extraPlugins)).asDisposable();
      parts[3] = this.component.getCameraComponent().observeState().asDisposable();
      // The group takes all four releasables and is added to the component's disposables, so they
      // are released together with it.
      Releasable[] released = Arrays.copyOf(parts, 4);
      ReleasableGroup group = new ReleasableGroup(released);
      disposables.add(group);
      Observable3<PipelineBinder> pipelineBinders = this.component.getPipelineBinders();

      Object audio = lenses.audioCache;
      if (audio instanceof LazyToken) {
        synchronized (audio) {
          Object current = lenses.audioCache;
          if (current instanceof LazyToken) {
            // just captures the audio value at first fill; later values from getAudio are not seen
            // through this cache.
            current = Observable3.just(lenses.getAudio());
            DoubleCheck.reentrantCheck(lenses.audioCache, current);
            lenses.audioCache = current;
          }
          audio = current;
        }
      }
      Observable3 audioSource = (Observable3) audio;

      Object globals = lenses.globalsCache;
      if (globals instanceof LazyToken) {
        synchronized (globals) {
          Object current = lenses.globalsCache;
          if (current instanceof LazyToken) {
            // Same as audio: the globals value is fixed at first fill.
            current = Observable3.just(lenses.getGlobals());
            DoubleCheck.reentrantCheck(lenses.globalsCache, current);
            lenses.globalsCache = current;
          }
          globals = current;
        }
      }
      Observable3 globalsSource = (Observable3) globals;

      this.component.getLensHost();
      this.component.getLensRepository();
      this.component.getPersistenceSource();
      this.component.getCameraComponent().getCameraUseCase();

      Object focus = lenses.focusCache;
      if (focus instanceof LazyToken) {
        synchronized (focus) {
          Object current = lenses.focusCache;
          if (current instanceof LazyToken) {
            current = lenses.provideFocus();
            NullChecks.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(lenses.focusCache, current);
            lenses.focusCache = current;
          }
          focus = current;
        }
      }
      FocusController focusController = (FocusController) focus;

      new DisposalHandler(this);
      new TouchHandler(this);
      services = new LensRepository3(pipelineBinders, audioSource, group);
    }
    return services;
  }
}
