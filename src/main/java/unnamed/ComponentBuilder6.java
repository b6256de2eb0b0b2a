/*
 * Builds the lens services of one component on each invoke. If the component's disposable group is
 * already disposed, it returns the empty services. Otherwise it subscribes four streams, bundles
 * their disposables into one group registered with the component, and returns a LensRepository3
 * built from the pipeline binders, a cached audio observable and that group. Most inputs come from
 * numbered binding caches on the component, so after the first invoke the same plugin objects are
 * reused. The subscriptions themselves are made again on every invoke that finds the group still
 * live.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

/**
 * Zero-arity thunk that builds the lens services of one DefaultLensesComponent each time
 * invoke runs (the lazy that DefaultLensesComponent.session() reads).
 */
public final class ComponentBuilder6 extends ArityFunction implements Function0 {
  /**
   * Owner of the binding caches this thunk fills and of the disposable group that receives each
   * invoke's subscriptions.
   */
  public final DefaultLensesComponent component;

  public ComponentBuilder6(DefaultLensesComponent component) {
    // Arity 0 matches Function0: invoke takes no arguments.
    super(0);
    this.component = component;
  }

  @Override
  public final Object invoke() {
    Object services;
    // Checked before any subscribe, so once the group is disposed this call creates no new
    // subscriptions and returns the shared empty singleton.
    if (this.component.getDisposables().isDisposed()) {
      services = EmptyLensServices.INSTANCE;
    } else {
      Dispatcher2 disposables = this.component.getDisposables();
      // Slots are filled in order: 0 persistence relay, 1 pipeline binders, 2 merged plugins, 3
      // camera attachments; the group built from them below releases all four together.
      Disposable[] parts = new Disposable[4];
      Observable3 persistence = this.component.getRwyListSource();
      EventConsumer persistenceRelay = this.component.getRwyEventConsumer();
      // Forwards each item of the persistence list source into the component's event consumer; the
      // observer itself doubles as the disposable kept in slot 0.
      RelayObserver persistenceObserver = new RelayObserver<>(persistenceRelay);
      persistence.subscribe(persistenceObserver);
      parts[0] = persistenceObserver;
      // Subscribed with no consumer; what is kept is the disposable in slot 1, which ends with the
      // group.
      parts[1] = this.component.getPipelineBinders().subscribe();
      DefaultLensesComponent lenses = this.component;

      // Every cache holds a LazyToken until first use and is filled once under its own lock.
      Object exposure = lenses.bindingCache01;
      if (exposure instanceof LazyToken) {
        synchronized (exposure) {
          // Reread under the lock because another thread may have replaced the token after the
          // unlocked check; in that case its factory is used instead of building a second one.
          Object current = lenses.bindingCache01;
          if (current instanceof LazyToken) {
            ScopedComponentProvider globalValues = lenses.getGlobals();
            DelegateFactory factory = new DelegateFactory(globalValues);
            // Evaluated before the store below, so reentrantCheck still sees the token that was in
            // the field.
            DoubleCheck.reentrantCheck(lenses.bindingCache01, factory);
            lenses.bindingCache01 = factory;
            current = factory;
          }
          exposure = current;
        }
      }
      // After the first fill the field no longer holds a LazyToken, so later invokes skip the lock
      // and take the cached factory directly.
      ValueSupplier3 exposurePlugin = (ValueSupplier3) exposure;

      Object zoom = lenses.bindingCache02;
      if (zoom instanceof LazyToken) {
        synchronized (zoom) {
          Object current = lenses.bindingCache02;
          if (current instanceof LazyToken) {
            Observable3<Host> repositoryView = lenses.getRwyUpdates();
            Observable3<CollectionsEvents> modeEvents = lenses.getCombinedCollectionsEvents();
            Relay<Metric> metrics = ((DefaultSessionComponent) lenses.appComponent).getOperationalEventSource();
            // If checkNotNull throws, the field is never written, so the cache keeps its token and
            // the next invoke tries the fill again.
            NullChecks.checkNotNull(metrics, "Cannot return null from a non-@Nullable component method");
            // The zoom provider combines repository updates, combined mode events and operational
            // metrics; the other caches below that use session relays read them the same way.
            LensSourceScope provider = new LensSourceScope(repositoryView, modeEvents, metrics);
            current = new DelegateFactory(provider);
            DoubleCheck.reentrantCheck(lenses.bindingCache02, current);
            lenses.bindingCache02 = current;
          }
          zoom = current;
        }
      }
      ValueSupplier3 zoomPlugin = (ValueSupplier3) zoom;

      Object flash = lenses.bindingCache03;
      if (flash instanceof LazyToken) {
        synchronized (flash) {
          Object current = lenses.bindingCache03;
          if (current instanceof LazyToken) {
            Observable3<Host> repositoryView = lenses.getRwyUpdates();
            Relay<TimestampSource> timestamps = ((DefaultSessionComponent) lenses.appComponent).getEventSource();
            NullChecks.checkNotNull(timestamps, "Cannot return null from a non-@Nullable component method");
            ConnectableSource source = new ConnectableSource(repositoryView, timestamps, null);
            current = new DelegateFactory(source);
            DoubleCheck.reentrantCheck(lenses.bindingCache03, current);
            lenses.bindingCache03 = current;
          }
          flash = current;
        }
      }
      ValueSupplier3 flashPlugin = (ValueSupplier3) flash;

      Object stabilizer = lenses.bindingCache04;
      if (stabilizer instanceof LazyToken) {
        synchronized (stabilizer) {
          Object current = lenses.bindingCache04;
          if (current instanceof LazyToken) {
            Observable3 selections = lenses.getSelectionEvents();
            Relay<Metric> metrics = ((DefaultSessionComponent) lenses.appComponent).getOperationalEventSource();
            NullChecks.checkNotNull(metrics, "Cannot return null from a non-@Nullable component method");
            // Unlike the flash source, this one is built from selection events instead of
            // repository updates, with metrics as its second input.
            ConnectableSource source = new ConnectableSource(selections, metrics);
            current = new DelegateFactory(source);
            DoubleCheck.reentrantCheck(lenses.bindingCache04, current);
            lenses.bindingCache04 = current;
          }
          stabilizer = current;
        }
      }
      ValueSupplier3 stabilizerPlugin = (ValueSupplier3) stabilizer;

      Object filter = lenses.bindingCache05;
      if (filter instanceof LazyToken) {
        synchronized (filter) {
          Object current = lenses.bindingCache05;
          if (current instanceof LazyToken) {
            Observable3<Host> repositoryView = lenses.getRwyUpdates();
            Observable3<CollectionsEvents> modeEvents = lenses.getCombinedCollectionsEvents();
            Observable3<SelectionEvent> selections = lenses.getSelectionEvents();
            Relay<TimestampSource> timestamps = ((DefaultSessionComponent) lenses.appComponent).getEventSource();
            NullChecks.checkNotNull(timestamps, "Cannot return null from a non-@Nullable component method");
            // The time source supplies the executors for the swipe reporter's registry below; a
            // null one fails before anything is cached.
            TimedWaiter timeSource = ((DefaultSessionComponent) lenses.appComponent).getTimeSource();
            NullChecks.checkNotNull(timeSource, "Cannot return null from a non-@Nullable component method");
            CameraKitRemoteConfig nameRegistry = ((DefaultSessionComponent) lenses.appComponent).nameRegistry;
            NullChecks.checkNotNull(nameRegistry, "Cannot return null from a non-@Nullable component method");
            // The reporter's output sink is the remote config item registered under this fixed
            // name.
            ItemSink sink = nameRegistry.forName("DefaultLensesComponent.Module#reportLensSwipes");
            CameraExecutors executors = timeSource.executors;
            ComponentRegistry registry = new ComponentRegistry(sink, executors);
            // The reporter receives repository updates, mode events, selections and timestamps,
            // and writes through the registry that pairs the named sink with the time source's
            // executors.
            SwipeReporter reporter = new SwipeReporter(repositoryView, modeEvents, selections, timestamps, registry);
            current = new DelegateFactory(reporter);
            DoubleCheck.reentrantCheck(lenses.bindingCache05, current);
            lenses.bindingCache05 = current;
          }
          filter = current;
        }
      }
      ValueSupplier3 filterPlugin = (ValueSupplier3) filter;

      Object shutter = lenses.bindingCache06;
      if (shutter instanceof LazyToken) {
        synchronized (shutter) {
          Object current = lenses.bindingCache06;
          if (current instanceof LazyToken) {
            // The shutter plugin just wraps the component's shutter source; no session relay is
            // read for this slot.
            ScopedComponentProvider shutterSource = lenses.getShutterSource();
            DelegateFactory factory = new DelegateFactory(shutterSource);
            DoubleCheck.reentrantCheck(lenses.bindingCache06, factory);
            lenses.bindingCache06 = factory;
            current = factory;
          }
          shutter = current;
        }
      }
      ValueSupplier3 shutterPlugin = (ValueSupplier3) shutter;

      // Six more suppliers, in the fixed order overlay, renderer, touch, gesture, lens data,
      // pipeline, are later passed as the varargs tail of ImmutableHashSet.of.
      ValueSupplier3[] extraPlugins = new ValueSupplier3[6];

      Object overlay = lenses.bindingCache07;
      if (overlay instanceof LazyToken) {
        synchronized (overlay) {
          Object current = lenses.bindingCache07;
          if (current instanceof LazyToken) {
            CarouselConfig config = lenses.getLensesConfiguration();
            Observable3 viewGroups = lenses.getCompositeView();
            CameraComponent2 camera = lenses.getCameraComponent();
            // Config is read only at first fill. If it is not both enabled and visible,
            // EmptyAttachment.INSTANCE stays cached, and later config changes do not rebuild it.
            if (config.enabled && config.visible) {
              // View groups are mapped before the carousel receives them, and the camera use case
              // is fetched only on the enabled path.
              Observable3 mapped = viewGroups.map(Mappers.VIEW_GROUP);
              CaptureCallback useCase = camera.cameraUseCase();
              CarouselSource2 carousel = new CarouselSource2(mapped, useCase);
              current = new DelegateFactory(carousel);
            } else {
              current = EmptyAttachment.INSTANCE;
            }
            DoubleCheck.reentrantCheck(lenses.bindingCache07, current);
            lenses.bindingCache07 = current;
          }
          overlay = current;
        }
      }
      extraPlugins[0] = (ValueSupplier3) overlay;

      Object renderer = lenses.bindingCache08;
      if (renderer instanceof LazyToken) {
        synchronized (renderer) {
          Object current = lenses.bindingCache08;
          if (current instanceof LazyToken) {
            CarouselConfig config = lenses.getLensesConfiguration();
            CameraComponent2 camera = lenses.getCameraComponent();
            // Same rule with sizeEnabled; when overlay and renderer are both disabled, both slots
            // hold the same EmptyAttachment.INSTANCE.
            if (config.enabled && config.sizeEnabled) {
              CaptureCallback useCase = camera.cameraUseCase();
              CaptureSource2 capture = new CaptureSource2(useCase);
              current = new DelegateFactory(capture);
            } else {
              current = EmptyAttachment.INSTANCE;
            }
            DoubleCheck.reentrantCheck(lenses.bindingCache08, current);
            lenses.bindingCache08 = current;
          }
          renderer = current;
        }
      }
      extraPlugins[1] = (ValueSupplier3) renderer;

      Object touch = lenses.bindingCache09;
      if (touch instanceof LazyToken) {
        synchronized (touch) {
          Object current = lenses.bindingCache09;
          if (current instanceof LazyToken) {
            // Touch needs cache 10, which is filled here while cache 09's lock is held; this
            // method takes those two locks only in the order 09 then 10.
            Object tapHandler = lenses.bindingCache10;
            if (tapHandler instanceof LazyToken) {
              synchronized (tapHandler) {
                Object currentTapHandler = lenses.bindingCache10;
                if (currentTapHandler instanceof LazyToken) {
                  // Cache 10 stores the mapped event stream itself rather than a factory, and that
                  // stream becomes the touch builder's target source.
                  currentTapHandler = lenses.getCombinedCollectionsEvents().map(ModeMapper.BYTE_PAIR_MAPPER);
                  DoubleCheck.reentrantCheck(lenses.bindingCache10, currentTapHandler);
                  lenses.bindingCache10 = currentTapHandler;
                }
                tapHandler = currentTapHandler;
              }
            }
            Observable3 targetSource = (Observable3) tapHandler;
            ComponentBuilder5 builder = new ComponentBuilder5();
            builder.parent = lenses;
            // All three sources start as EMPTY and only targetSource is replaced, so the back and
            // rect sources stay empty in the cached builder.
            Observable3 empty = EmptyObservable.EMPTY;
            builder.targetSource = empty;
            builder.backSource = empty;
            builder.rectSource = empty;
            // A null target throws here, before the builder is stored, leaving cache 09 on its
            // token.
            Objects.requireNonNull(targetSource);
            builder.targetSource = targetSource;
            DoubleCheck.reentrantCheck(lenses.bindingCache09, builder);
            lenses.bindingCache09 = builder;
            current = builder;
          }
          touch = current;
        }
      }
      extraPlugins[2] = (ValueSupplier3) touch;

      Object gesture = lenses.bindingCache11;
      if (gesture instanceof LazyToken) {
        synchronized (gesture) {
          Object current = lenses.bindingCache11;
          if (current instanceof LazyToken) {
            ResultProvider2 appDependencies = lenses.getLensDownloader();
            ComponentBuilder13 gestures = new ComponentBuilder13();
            gestures.lensModule = lenses;
            // Every field gets a default first; only appDependencies is then overwritten with the
            // lens downloader, so isEnabled stays FALSE and the sticker tags stay empty.
            gestures.appDependencies = ConditionalSource.DISABLED;
            gestures.sessionModule = DefaultInstance2.INSTANCE;
            gestures.stickerTags = (Observable3<Set<LensSource>>) (Observable3) EmptyObservable.EMPTY;
            gestures.networkModule = SingletonHolder.INSTANCE;
            gestures.viewModule = EmptyCallback2.INSTANCE;
            gestures.isEnabled = Boolean.FALSE;
            Objects.requireNonNull(appDependencies);
            gestures.appDependencies = appDependencies;
            DoubleCheck.reentrantCheck(lenses.bindingCache11, gestures);
            lenses.bindingCache11 = gestures;
            current = gestures;
          }
          gesture = current;
        }
      }
      extraPlugins[3] = (ValueSupplier3) gesture;

      Object lensData = lenses.bindingCache12;
      if (lensData instanceof LazyToken) {
        synchronized (lensData) {
          Object current = lenses.bindingCache12;
          if (current instanceof LazyToken) {
            ResultProvider2 appDependencies = lenses.getLensDownloader();
            CameraKitRemoteConfig nameRegistry = ((DefaultSessionComponent) lenses.appComponent).nameRegistry;
            NullChecks.checkNotNull(nameRegistry, "Cannot return null from a non-@Nullable component method");
            // Defaults are written first and several are replaced below: user becomes the config
            // registry, mapper wraps the downloader, tagSource the main repository, transform an
            // identity mapper and sceneSource the snap stream; start, events, delay and callback
            // keep their defaults.
            ConnectionBuilder connection = new ConnectionBuilder();
            connection.lensesComponent = lenses;
            connection.user = AnonymousUser.INSTANCE;
            connection.mapper = UnitMapper.INSTANCE;
            connection.tagSource = NoOpRequestHandler.INSTANCE;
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
            TagListSource lensRepository = lenses.getMainLensRepository();
            // Cache 13 is filled inside cache 12's lock, the same nesting as caches 09 and 10.
            Object scene = lenses.bindingCache13;
            if (scene instanceof LazyToken) {
              synchronized (scene) {
                Object currentScene = lenses.bindingCache13;
                if (currentScene instanceof LazyToken) {
                  EventConsumer sceneRelay = lenses.getSnapSource();
                  Objects.requireNonNull(sceneRelay);
                  // The view over the snap relay is stored in cache 13 and becomes the sceneSource
                  // of the connection cached in 12.
                  StreamView sceneObservable = new StreamView<>(sceneRelay);
                  DoubleCheck.reentrantCheck(lenses.bindingCache13, sceneObservable);
                  lenses.bindingCache13 = sceneObservable;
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
            DoubleCheck.reentrantCheck(lenses.bindingCache12, connection);
            lenses.bindingCache12 = connection;
            current = connection;
          }
          lensData = current;
        }
      }
      extraPlugins[4] = (ValueSupplier3) lensData;

      Object pipeline = lenses.bindingCache14;
      if (pipeline instanceof LazyToken) {
        synchronized (pipeline) {
          Object current = lenses.bindingCache14;
          if (current instanceof LazyToken) {
            // The pipeline binding needs only the component as parent, so no session relays are
            // read for this slot.
            PipelineBinding binding = new PipelineBinding();
            current = binding;
            binding.parent = lenses;
            DoubleCheck.reentrantCheck(lenses.bindingCache14, current);
            lenses.bindingCache14 = current;
          }
          pipeline = current;
        }
      }
      extraPlugins[5] = (ValueSupplier3) pipeline;

      // One subscription covers all twelve suppliers; because this is a set, an
      // EmptyAttachment.INSTANCE shared by the overlay and renderer slots counts once, so twelve
      // entries become eleven.
      parts[2] = ObservableMerger.combine((Set) ImmutableHashSet.of(exposurePlugin, zoomPlugin, flashPlugin,
          stabilizerPlugin, filterPlugin, shutterPlugin, extraPlugins)).subscribe();
      // Camera attachments are subscribed last; their disposable fills slot 3.
      parts[3] = this.component.getCameraComponent().attachments().subscribe();
      // copyOf with the same length 4 gives the group its own array, so later writes to parts
      // cannot reach it.
      Disposable[] released = Arrays.copyOf(parts, 4);
      Dispatcher2 group = new Dispatcher2(released);
      // Adding the group to the component's disposables ties these four subscriptions to the same
      // group whose disposed state the first check reads.
      disposables.add(group);
      Observable3<PipelineBinder> pipelineBinders = this.component.getPipelineBinders();

      Object audio = lenses.bindingCache15;
      if (audio instanceof LazyToken) {
        synchronized (audio) {
          Object current = lenses.bindingCache15;
          if (current instanceof LazyToken) {
            // getAudio is read once, at first fill, and wrapped as a one-item observable; whatever
            // getAudio returns later is not seen through this cache.
            current = Observable3.just(lenses.getAudio());
            DoubleCheck.reentrantCheck(lenses.bindingCache15, current);
            lenses.bindingCache15 = current;
          }
          audio = current;
        }
      }
      Observable3 audioSource = (Observable3) audio;

      Object globals = lenses.bindingCache16;
      if (globals instanceof LazyToken) {
        synchronized (globals) {
          Object current = lenses.bindingCache16;
          if (current instanceof LazyToken) {
            // Globals get the same one-time snapshot; cache 01 also wraps getGlobals, but as a
            // DelegateFactory plugin rather than a one-item stream.
            current = Observable3.just(lenses.getGlobals());
            DoubleCheck.reentrantCheck(lenses.bindingCache16, current);
            lenses.bindingCache16 = current;
          }
          globals = current;
        }
      }
      Observable3 globalsSource = (Observable3) globals;

      this.component.getRwyUpdates();
      this.component.getMainLensRepository();
      this.component.getPersistenceSource();
      this.component.getCameraComponent().cameraUseCase();

      Object focus = lenses.bindingCache17;
      if (focus instanceof LazyToken) {
        synchronized (focus) {
          Object current = lenses.bindingCache17;
          if (current instanceof LazyToken) {
            current = lenses.provideFocus();
            NullChecks.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(lenses.bindingCache17, current);
            lenses.bindingCache17 = current;
          }
          focus = current;
        }
      }
      Object focusController = focus;

      new ShutdownAction(this);
      new EventHandler4(this);
      // The returned services hold the pipeline binders, the cached audio observable and the group
      // of four subscriptions.
      services = new LensRepository3(pipelineBinders, audioSource, group);
    }
    return services;
  }
}
