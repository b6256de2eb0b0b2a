/*
 * Assembles one camera session's objects from the app context, settings holder, name registry and
 * library and application info given at construction. Each getter builds its binding while holding
 * a lock on that field's token, and getters call one another, so one first call can build a chain:
 * getErrorHandler needs the operational relay, which needs the metrics component, which needs the
 * metric publishers, the coordinator and the time source. The metrics component owns two event
 * streams, operational and business, and the session's relays are taken from them. The lenses
 * component and the time source are added to the executor that close() disposes before it clears
 * the session and settings references.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Session-scoped component. Every binding is created on first use and cached in its field, which
 * holds a {@link LazyToken} until then (double-checked locking on the token).
 */
public final class DefaultSessionComponent
    implements Session, LensesParent, SessionHost, MetricsDependencies, ComponentDependencies {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  public static final Set<String> names = new CopyOnWriteArraySet<>();
  /**
   * Created on first need by the operational publisher build in getOperationalComponent, as a
   * ComponentSupplier over this component with index 1, and reused by the business publisher; it
   * is guarded only by a null check, not by a token lock.
   */
  public volatile ValueSupplier2 metricSupplier;
  /**
   * ComponentSupplier over this component with index 0, made on first need; getEventSink and
   * getMetricsPublisher cast its get() result to ConnectivityComponent, so it must yield that
   * type.
   */
  public volatile ValueSupplier2 componentFactory;
  /**
   * Built by Lazies.newLazy around a SessionFactory2 that is given this component; getLifecycle
   * and initializeInputs both return its value.
   */
  public final LazyValue lazyComponent = Lazies.newLazy(new SessionFactory2(this));
  /**
   * After the full constructor, each field from here down to secondaryAudioSourceCache holds its
   * own LazyToken, which is also the lock object. Building one binding therefore does not block
   * builds of the others, and once the token is replaced, reads skip the lock.
   */
  public volatile Object listenerCache;
  public volatile Object dispatcherCache;
  public volatile Object themeWrapperCache;
  public volatile Object sessionIdCache;
  /**
   * Holds the CameraKitResourceFactory built inside getSessionManager; it is handed on as a
   * Function0, so the factory must implement that type.
   */
  public volatile Object storageProvider;
  public volatile Object appInfoCache;
  public volatile Object sessionManagerCache;
  public volatile Object configCache;
  public volatile Object collectorCache;
  public volatile Object metricsPublisherCache;
  public volatile Object eventSinkCache;
  public volatile Object mapperCache;
  public volatile Object reporterCache;
  public volatile Object schedulerCache;
  public volatile Object errorHandlerCache;
  public volatile Object timeSourceCache;
  public volatile Object compositeViewCache;
  public volatile Object timerCache;
  public volatile Object nonEmptyViewCache;
  public volatile Object enabledFlagCache;
  public volatile Object sessionRefCache;
  public volatile Object operationalPublisherCache;
  public volatile Object businessPublisherCache;
  public volatile Object operationalComponentCache;
  public volatile Object operationalEventSourceCache;
  public volatile Object businessEventSourceCache;
  public volatile Object eventSourceCache;
  public volatile Object executorCache;
  public volatile Object lazyEvents;
  /** The lens audio sources, which every lenses component of this session shares (built there). */
  public volatile Object audioProcessorSourceCache;
  public volatile Object secondaryAudioSourceCache;
  public Context appContext;
  /**
   * Read as a CameraKitSettings by the error-handler, session-reference and enabled-flag builds,
   * each once while building; the composite view wraps it instead of reading it; close() sets it
   * to null.
   */
  public AtomicReference holderRef;
  /**
   * Turns a module name such as DefaultSession.Module#compositeView into an ItemSink for a
   * ComponentRegistry, and is also passed to the remote client and the
   * NoNetworkTransformerFactory.
   */
  public CameraKitRemoteConfig nameRegistry;
  public LibraryInfo environmentInfo;
  public ApplicationInfo2 networkInfo;
  /**
   * Passed unchanged to the remote client built in getSessionManager.
   */
  public Set listeners;
  public ModeFlags sessionConfig;

  /**
   * Leaves every cache field null instead of a token, so each getter's instanceof check fails and
   * it returns null without building; only lazyComponent is still set, by its initializer.
   */
  public DefaultSessionComponent() {}

  /**
   * All tokens must be in place before any getter runs, because a getter treats any non-token
   * value as already built; modeFlags is stored as sessionConfig.
   */
  public DefaultSessionComponent(
      Context appContext,
      ModeFlags modeFlags,
      ApplicationInfo2 networkInfo,
      LibraryInfo environmentInfo,
      CameraKitRemoteConfig nameRegistry,
      AtomicReference holderRef,
      Set listeners) {
    this.listenerCache = new LazyToken();
    this.dispatcherCache = new LazyToken();
    this.themeWrapperCache = new LazyToken();
    this.sessionIdCache = new LazyToken();
    this.storageProvider = new LazyToken();
    this.appInfoCache = new LazyToken();
    this.sessionManagerCache = new LazyToken();
    this.configCache = new LazyToken();
    this.collectorCache = new LazyToken();
    this.metricsPublisherCache = new LazyToken();
    this.eventSinkCache = new LazyToken();
    this.mapperCache = new LazyToken();
    this.reporterCache = new LazyToken();
    this.schedulerCache = new LazyToken();
    this.errorHandlerCache = new LazyToken();
    this.timeSourceCache = new LazyToken();
    this.compositeViewCache = new LazyToken();
    this.timerCache = new LazyToken();
    this.nonEmptyViewCache = new LazyToken();
    this.enabledFlagCache = new LazyToken();
    this.sessionRefCache = new LazyToken();
    this.operationalPublisherCache = new LazyToken();
    this.businessPublisherCache = new LazyToken();
    this.operationalComponentCache = new LazyToken();
    this.operationalEventSourceCache = new LazyToken();
    this.businessEventSourceCache = new LazyToken();
    this.eventSourceCache = new LazyToken();
    this.executorCache = new LazyToken();
    this.lazyEvents = new LazyToken();
    this.audioProcessorSourceCache = new LazyToken();
    this.secondaryAudioSourceCache = new LazyToken();
    this.appContext = appContext;
    this.holderRef = holderRef;
    this.nameRegistry = nameRegistry;
    this.environmentInfo = environmentInfo;
    this.networkInfo = networkInfo;
    this.listeners = listeners;
    this.sessionConfig = modeFlags;
  }

  @Override
  public final CloseableSourceAdapter getLifecycle() {
    return ((CloseableSourceAdapter) this.lazyComponent.get());
  }

  public final LensSession2 getSessionOrDefault() {
    // getSessionRef builds the lenses component on first use. Once close() has set the reference
    // to null, the empty session stands in, so callers need no null check.
    LensSession2 session = (LensSession2) this.getSessionRef().get();
    return session != null ? session : EmptyLensSession.INSTANCE;
  }

  /**
   * Builds the remote client while holding this field's token lock. The storage factory is built
   * under its own token lock, nested inside this one, and each other getter called here takes its
   * own lock in turn.
   */
  public final ChannelBase getSessionManager() {
    Object manager = this.sessionManagerCache;
    if (manager instanceof LazyToken) {
      synchronized (manager) {
        manager = this.sessionManagerCache;
        if (manager instanceof LazyToken) {
          Context context = this.appContext;
          Object storage = this.storageProvider;
          // The storage factory is a second lazy binding resolved inline with the same check, lock
          // and recheck steps; it is created from the app context and a null char array.
          if (storage instanceof LazyToken) {
            synchronized (storage) {
              storage = this.storageProvider;
              if (storage instanceof LazyToken) {
                Context storageContext = this.appContext;
                CameraKitResourceFactory factory =
                    new CameraKitResourceFactory(storageContext, (char[]) null);
                DoubleCheckProvider.checkNotRecursive(this.storageProvider, factory);
                this.storageProvider = factory;
                storage = factory;
              }
            }
          }

          // The dependencies are fetched here if needed. A first call can therefore also build the
          // error handler, the metrics component, the event recorder, the executor and the time
          // source.
          manager =
              ComponentFactory6.createRemoteCameraKitClient(
                  context,
                  (Function0) storage,
                  this.getEventSink(),
                  this.getAppInfo(),
                  this.getErrorHandler(),
                  this.getExecutor(),
                  this.listeners,
                  this.getTimeSource(),
                  this.nameRegistry);
          // The field is written only after every dependency above has been built without
          // throwing. A throw leaves the token in place, so a later call retries the build; the
          // same holds in every getter of this class.
          DoubleCheckProvider.checkNotRecursive(this.sessionManagerCache, manager);
          this.sessionManagerCache = manager;
        }
      }
    }

    return ((ChannelBase) manager);
  }

  /**
   * Renderer setup, run once before the session's events are observed: the lens session, whose
   * services render the lenses into the session's view.
   */
  public final LensSession2 initializeRenderer() {
    return this.getSessionOrDefault();
  }

  /** Input setup: the adapter that binds camera frames and outputs to the current lens session. */
  public final CloseableSourceAdapter initializeInputs() {
    return this.getLifecycle();
  }

  /**
   * What the session closes with its executor besides its own bindings: the metrics component,
   * which flushes its event queues when closed.
   */
  public final java.io.Closeable lifecycleEvents() {
    return this.getOperationalComponent();
  }

  @Override
  public final void close() {
    // The executor holds the wrapped lenses component and the time source, and it is disposed
    // before the references are cleared. After the reference is emptied, getSessionOrDefault
    // returns the empty session.
    this.getExecutor().dispose();
    this.getSessionRef().set(null);
    // Any binding built after this point sees no settings; for example, the error handler would
    // get the default third listener.
    this.holderRef.set(null);
  }

  public final ValueListener<Throwable> getErrorHandler() {
    Object handler = this.errorHandlerCache;
    if (handler instanceof LazyToken) {
      synchronized (handler) {
        handler = this.errorHandlerCache;
        if (handler instanceof LazyToken) {
          AtomicReference settingsRef = this.holderRef;
          // On a first call, getting the operational relay builds the whole metrics component, and
          // getting the event relay builds the event recorder.
          Relay<Metric> operationalSource = this.getOperationalEventSource();
          Relay<TimestampSource> eventSource = this.getEventSource();
          // Three listeners in fixed order: an error reporter writing to the operational and event
          // relays, a consumer that closes this session, and the settings' fallback.
          ValueListener[] parts = new ValueListener[3];
          parts[0] = new ErrorReporter(operationalSource, eventSource);
          parts[1] = new CloseOnErrorConsumer<>(this);
          CameraKitSettings settings = (CameraKitSettings) settingsRef.get();
          // Settings are read once, here. With no settings in the holder, as after close(), the
          // AppTarget.ARRAY_BOOLEAN_2D listener fills the third slot, and later changes to the
          // holder do not reach this cached handler.
          parts[2] = settings != null ? settings.fallback : AppTarget.ARRAY_BOOLEAN_2D;
          handler = new CompositeConsumer<>(parts);
          DoubleCheckProvider.checkNotRecursive(this.errorHandlerCache, handler);
          this.errorHandlerCache = handler;
        }
      }
    }

    return ((ValueListener) handler);
  }

  /**
   * Builds the metrics component in order: an operational and a business event publisher, a
   * registry that binds each event class to its codec and operator chain, then the component
   * itself, whose event subscription starts before it is cached.
   */
  public final MetricsComponent getOperationalComponent() {
    Object component = this.operationalComponentCache;
    if (component instanceof LazyToken) {
      synchronized (component) {
        component = this.operationalComponentCache;
        if (component instanceof LazyToken) {
          Context context = this.appContext;
          Object operationalPublisher = this.operationalPublisherCache;
          if (operationalPublisher instanceof LazyToken) {
            synchronized (operationalPublisher) {
              operationalPublisher = this.operationalPublisherCache;
              if (operationalPublisher instanceof LazyToken) {
                ValueSupplier2 supplier = this.metricSupplier;
                if (supplier == null) {
                  supplier = new ComponentSupplier<>(this, 1);
                  this.metricSupplier = supplier;
                }

                TransformerFactory producer = this.getMetricsPublisher();
                TimedWaiter timeSource = this.getTimeSource();
                ItemSink sink =
                    this.nameRegistry.forName(
                        "DefaultSession.Module#operationalMetricEventPublisher");
                // Both publishers use the one metrics publisher binding and the time source's
                // executors. They differ only in the event publisher instance, the ActionWrapper
                // constructor and the registry name given to forName.
                ComponentRegistry emitter = new ComponentRegistry(sink, timeSource.executors);
                TransformingObservable publisher =
                    new TransformingObservable<>(
                        OperationalEventPublisher.INSTANCE,
                        new ActionWrapper(supplier, (short[]) null),
                        emitter,
                        producer);

                DoubleCheckProvider.checkNotRecursive(this.operationalPublisherCache, publisher);
                this.operationalPublisherCache = publisher;
                operationalPublisher = publisher;
              }
            }
          }

          // The cached publishers are cast to IterableBatcher here and for the business one below,
          // so TransformingObservable must be one.
          IterableBatcher operationalBatcher = (IterableBatcher) operationalPublisher;
          Object businessPublisher = this.businessPublisherCache;
          if (businessPublisher instanceof LazyToken) {
            synchronized (businessPublisher) {
              businessPublisher = this.businessPublisherCache;
              if (businessPublisher instanceof LazyToken) {
                ValueSupplier2 supplier = this.metricSupplier;
                if (supplier == null) {
                  supplier = new ComponentSupplier<>(this, 1);
                  this.metricSupplier = supplier;
                }

                TransformerFactory producer = this.getMetricsPublisher();
                TimedWaiter timeSource = this.getTimeSource();
                ItemSink sink =
                    this.nameRegistry.forName("DefaultSession.Module#businessMetricEventPublisher");
                ComponentRegistry emitter = new ComponentRegistry(sink, timeSource.executors);
                TransformingObservable publisher =
                    new TransformingObservable<>(
                        BusinessEventPublisher.INSTANCE, new ActionWrapper(supplier), emitter, producer);

                DoubleCheckProvider.checkNotRecursive(this.businessPublisherCache, publisher);
                this.businessPublisherCache = publisher;
                businessPublisher = publisher;
              }
            }
          }

          IterableBatcher businessBatcher = (IterableBatcher) businessPublisher;
          Observable3<Boolean> enabledFlag = this.getEnabledFlag();
          // The registry is first filled with defaults: this component as member, an empty binding
          // map, version 5000 and a scheduler of just TRUE. The scheduler is replaced by the
          // enabled flag further down.
          BindingRegistry registry = new BindingRegistry();
          registry.member = this;
          registry.bindingMap = EmptyMap.INSTANCE;
          registry.version = 5000L;
          registry.scheduler = Observable3.just(Boolean.TRUE);
          registry.factoryProvider = new CameraKitResourceFactory(context, (int[]) null);
          OperationalMetricCodec operationalCodec = OperationalMetricCodec.INSTANCE;
          ArrayList operationalOperators = new ArrayList<>();
          TimeUnit unit;
          // The unit variable is assigned inline and reused for the business chain, so the filters
          // get 2 days here and 10 days there. In each chain the filter sits before that class's
          // batcher.
          operationalOperators.add(new AgedEventFilter(2L, unit = TimeUnit.DAYS));
          operationalOperators.add(operationalBatcher);
          // Operational events register under Metric.class with the name operational and a last
          // argument of 50, business events under Wrapper.class with 10. These classes match the
          // eventSink lookups in getOperationalEventSource and getEventSource.
          registry.register(
              Metric.class, "operational", operationalCodec, new ChainedOperator(operationalOperators), 50);
          BusinessMetricParser businessParser = BusinessMetricParser.INSTANCE;
          ArrayList businessOperators = new ArrayList<>();
          businessOperators.add(new AgedEventFilter(10L, unit));
          businessOperators.add(businessBatcher);
          registry.register(
              Wrapper.class, "business", businessParser, new ChainedOperator(businessOperators), 10);
          // getClass() throws NullPointerException if the enabled flag is null, before the flag
          // replaces the just(TRUE) default.
          enabledFlag.getClass();
          registry.scheduler = enabledFlag;
          Preconditions3.checkSet(enabledFlag, Observable3.class);
          Preconditions3.checkSet(registry.bindingMap, Map.class);
          Preconditions3.checkSet(registry.version, Long.class);
          Preconditions3.checkSet(registry.member, MetricsDependencies.class);
          MetricsComponent metrics =
              new MetricsComponent(
                  registry.member,
                  registry.scheduler,
                  registry.factoryProvider,
                  registry.bindingMap,
                  registry.version);
          component = metrics;
          // The metrics component's reserved field follows the same token pattern as this class.
          // Its value wraps a SessionSubscriber2 built from the class subject, the enabled updates
          // and the flushers map.
          SequentialDisposable eventBus = metrics.scope.disposables;
          Object holder = metrics.reserved;
          if (holder instanceof LazyToken) {
            synchronized (holder) {
              holder = metrics.reserved;
              if (holder instanceof LazyToken) {
                EventConsumer stream = metrics.classSubject();
                Observable3 enabled = metrics.enabledUpdates;
                Map streams = metrics.flushers();
                SessionSubscriber2 subscriber = new SessionSubscriber2(stream, enabled, streams);
                holder = new SafeSubscribeSource(subscriber);
                DoubleCheckProvider.checkNotRecursive(metrics.reserved, holder);
                metrics.reserved = holder;
              }
            }
          }

          // Subscribing here starts event flow when the component is first built, and the
          // Disposable is placed in the scope's disposables. This happens before the cache store,
          // so a throw here leaves the token for a retry.
          Disposable subscription = ((DeferredSingle) holder).subscribe();
          DisposableHelper.set(eventBus, subscription);
          DoubleCheckProvider.checkNotRecursive(this.operationalComponentCache, component);
          this.operationalComponentCache = component;
        }
      }
    }

    return ((MetricsComponent) component);
  }

  public final Function0<NetworkType> getEventSink() {
    Object sink = this.eventSinkCache;
    if (sink instanceof LazyToken) {
      synchronized (sink) {
        sink = this.eventSinkCache;
        if (sink instanceof LazyToken) {
          ValueSupplier2 factory = this.componentFactory;
          if (factory == null) {
            factory = new ComponentSupplier<>(this, 0);
            this.componentFactory = factory;
          }

          // The connectivity component's configSupplier field uses the same token pattern, but its
          // lock is the connectivity component's own token, taken while this field's lock is held.
          ConnectivityComponent connectivity = (ConnectivityComponent) factory.get();
          Object configSupplier = connectivity.configSupplier;
          if (configSupplier instanceof LazyToken) {
            synchronized (configSupplier) {
              configSupplier = connectivity.configSupplier;
              if (configSupplier instanceof LazyToken) {
                ValueSupplier2 provider = connectivity.primaryProvider;
                if (provider == null) {
                  provider = new ComponentProvider3<>(connectivity, 0);
                  connectivity.primaryProvider = provider;
                }

                // The LoaderTask wraps the primary provider (ComponentProvider3 with index 0) and
                // a null second argument, and it becomes the network-type function this getter
                // returns.
                LoaderTask task = new LoaderTask(provider, null);
                DoubleCheckProvider.checkNotRecursive(connectivity.configSupplier, task);
                connectivity.configSupplier = task;
                configSupplier = task;
              }
            }
          }

          sink = (Function0) configSupplier;
          Preconditions3.checkNotNull(sink, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheckProvider.checkNotRecursive(this.eventSinkCache, sink);
          this.eventSinkCache = sink;
        }
      }
    }

    return (Function0) sink;
  }

  public final TransformerFactory getMetricsPublisher() {
    Object publisher = this.metricsPublisherCache;
    if (publisher instanceof LazyToken) {
      synchronized (publisher) {
        publisher = this.metricsPublisherCache;
        if (publisher instanceof LazyToken) {
          // The collector is the connectivity component's coordinator, built from the primary
          // (index 0) and secondary (index 7) providers and the time source. It is cached both
          // there and in collectorCache before being wrapped with the name registry.
          Object collector = this.collectorCache;
          if (collector instanceof LazyToken) {
            synchronized (collector) {
              collector = this.collectorCache;
              if (collector instanceof LazyToken) {
                ValueSupplier2 factory = this.componentFactory;
                if (factory == null) {
                  factory = new ComponentSupplier<>(this, 0);
                  this.componentFactory = factory;
                }

                ConnectivityComponent connectivity = (ConnectivityComponent) factory.get();
                Object coordinator = connectivity.coordinator;
                if (coordinator instanceof LazyToken) {
                  synchronized (coordinator) {
                    coordinator = connectivity.coordinator;
                    if (coordinator instanceof LazyToken) {
                      ValueSupplier2 primary = connectivity.primaryProvider;
                      if (primary == null) {
                        primary = new ComponentProvider3<>(connectivity, 0);
                        connectivity.primaryProvider = primary;
                      }

                      ValueSupplier2 secondary = connectivity.secondaryProvider;
                      if (secondary == null) {
                        secondary = new ComponentProvider3<>(connectivity, 7);
                        connectivity.secondaryProvider = secondary;
                      }

                      // The time source is fetched through the connectivity component's parent
                      // cast to DefaultSessionComponent; a parent of any other type throws
                      // ClassCastException here.
                      TimedWaiter timeSource =
                          ((DefaultSessionComponent) connectivity.parent).getTimeSource();
                      Preconditions3.checkNotNull(
                          timeSource, "Cannot return null from a non-@Nullable component method");
                      Coordinator created = new Coordinator(timeSource, primary, secondary);
                      DoubleCheckProvider.checkNotRecursive(connectivity.coordinator, created);
                      connectivity.coordinator = created;
                      coordinator = created;
                    }
                  }
                }

                collector = (Coordinator) coordinator;
                Preconditions3.checkNotNull(collector, "Cannot return null from a non-@Nullable @Provides method");
                DoubleCheckProvider.checkNotRecursive(this.collectorCache, collector);
                this.collectorCache = collector;
              }
            }
          }

          Coordinator coordinator = (Coordinator) collector;
          CameraKitRemoteConfig registry = this.nameRegistry;
          NoNetworkTransformerFactory transformerFactory =
              new NoNetworkTransformerFactory(coordinator, registry);
          DoubleCheckProvider.checkNotRecursive(this.metricsPublisherCache, transformerFactory);
          this.metricsPublisherCache = transformerFactory;
          publisher = transformerFactory;
        }
      }
    }

    return (TransformerFactory) publisher;
  }

  /**
   * The retry-stage factory that the lens repositories put their remote calls through: the same
   * binding as the metric publishers' (DefaultLensesComponent names it so).
   */
  public final TransformerFactory lensRepositoryView() {
    return this.getMetricsPublisher();
  }

  /** The lens analytics' logger: the business events go into this session's event relay. */
  public final Provider<AnalyticsLogger> analyticsLogger() {
    // The relay is fetched each time the provider's get() runs, not when analyticsLogger is
    // called, so obtaining the provider builds nothing. Because getEventSource caches, every
    // logger writes to the same recorder.
    return () -> this.getEventSource()::accept;
  }

  /** The lens analytics' reporter: the metrics go into this session's operational relay. */
  public final Provider<MetricsReporter> metricsReporter() {
    // As with the logger, the operational relay is fetched only when the provider's get() runs,
    // and that first fetch builds the metrics component.
    return () -> this.getOperationalEventSource()::accept;
  }

  /** What the lenses component knows of this session: its id provider. */
  public final SessionInfo sessionInfo() {
    return this.getSessionIdProvider();
  }

  public final Relay<Metric> getOperationalEventSource() {
    Object source = this.operationalEventSourceCache;
    if (source instanceof LazyToken) {
      synchronized (source) {
        source = this.operationalEventSourceCache;
        if (source instanceof LazyToken) {
          // This is the metrics component's sink for Metric, matching the operational
          // registration.
          source = this.getOperationalComponent().eventSink(Metric.class);
          DoubleCheckProvider.checkNotRecursive(this.operationalEventSourceCache, source);
          this.operationalEventSourceCache = source;
        }
      }
    }

    return (Relay) source;
  }

  public final SessionIdProvider getSessionIdProvider() {
    Object provider = this.sessionIdCache;
    if (provider instanceof LazyToken) {
      synchronized (provider) {
        provider = this.sessionIdCache;
        if (provider instanceof LazyToken) {
          // Built from Runtimes.get() and a null second argument; one provider serves the whole
          // component.
          provider = new SessionIdProvider(Runtimes.get(), null);
          DoubleCheckProvider.checkNotRecursive(this.sessionIdCache, provider);
          this.sessionIdCache = provider;
        }
      }
    }

    return (SessionIdProvider) provider;
  }

  public final Observable3<ViewGroup> getCompositeView() {
    Object view = this.compositeViewCache;
    if (view instanceof LazyToken) {
      synchronized (view) {
        view = this.compositeViewCache;
        if (view instanceof LazyToken) {
          AtomicReference settingsRef = this.holderRef;
          Transformer2<Context, AsyncLayoutInflater> themeWrapper = this.asyncLayoutInflaterFactory();
          TimedWaiter timeSource = this.getTimeSource();
          ItemSink sink = this.nameRegistry.forName("DefaultSession.Module#compositeView");
          ComponentRegistry emitter = new ComponentRegistry(sink, timeSource.executors);
          // The settings holder is wrapped in a ReferenceValueCallable rather than read here.
          // StubViewFactory inflates with the shown layout id, ViewGroup as the type and the
          // theme-wrapped inflater factory. Subscription, delivery and disposal all use the
          // compositeView registry's renderer, and every caller, including the non-empty view in
          // getSessionRef, gets this one cached Observable.
          view =
              Optional2.fromCallable(new ReferenceValueCallable<>(settingsRef))
                  .toObservable()
                  .compose(new StubViewFactory<>(2131558433, ViewGroup.class, themeWrapper, true, false))
                  .observeOn(emitter.getRenderer())
                  .subscribeOn(emitter.getRenderer())
                  .share()
                  .cache()
                  .unsubscribeOn(emitter.getRenderer());

          DoubleCheckProvider.checkNotRecursive(this.compositeViewCache, view);
          this.compositeViewCache = view;
        }
      }
    }

    return (Observable3) view;
  }

  public final SdkInfo getAppInfo() {
    Object info = this.appInfoCache;
    if (info instanceof LazyToken) {
      synchronized (info) {
        info = this.appInfoCache;
        if (info instanceof LazyToken) {
          LibraryInfo environment = this.environmentInfo;
          ApplicationInfo2 network = this.networkInfo;
          // Build.VERSION.INCREMENTAL is the device build's incremental version string, captured
          // once into the cached SdkInfo.
          SdkInfo sdkInfo = new SdkInfo(environment, network, Build.VERSION.INCREMENTAL);
          DoubleCheckProvider.checkNotRecursive(this.appInfoCache, sdkInfo);
          this.appInfoCache = sdkInfo;
          info = sdkInfo;
        }
      }
    }

    return (SdkInfo) info;
  }

  public final Subscriptions getExecutor() {
    Object executor = this.executorCache;
    if (executor instanceof LazyToken) {
      synchronized (executor) {
        executor = this.executorCache;
        if (executor instanceof LazyToken) {
          // One container for the whole session: the time source and the wrapped lenses component
          // are added to it, and close() disposes it.
          executor = new Subscriptions();
          DoubleCheckProvider.checkNotRecursive(this.executorCache, executor);
          this.executorCache = executor;
        }
      }
    }

    return (Subscriptions) executor;
  }

  public final AtomicReference<LensSession2> getSessionRef() {
    Object ref = this.sessionRefCache;
    if (ref instanceof LazyToken) {
      synchronized (ref) {
        ref = this.sessionRefCache;
        if (ref instanceof LazyToken) {
          AtomicReference settingsRef = this.holderRef;
          Object nonEmptyView = this.nonEmptyViewCache;
          if (nonEmptyView instanceof LazyToken) {
            synchronized (nonEmptyView) {
              nonEmptyView = this.nonEmptyViewCache;
              if (nonEmptyView instanceof LazyToken) {
                // Filters the composite view with TypedMapper3.NOT_EMPTY, then caches the result
                // in nonEmptyViewCache under that field's own token, nested inside the
                // session-reference lock.
                nonEmptyView = this.getCompositeView().filter(TypedMapper3.NOT_EMPTY).share().cache();
                DoubleCheckProvider.checkNotRecursive(this.nonEmptyViewCache, nonEmptyView);
                this.nonEmptyViewCache = nonEmptyView;
              }
            }
          }

          Observable3 lensesObservable = (Observable3) nonEmptyView;
          Observable3<Boolean> enabledFlag = this.getEnabledFlag();
          Subscriptions executor = this.getExecutor();
          int defaultIndex = DefaultLensesComponent.DEFAULT_INDEX;
          // The bundle's defaults are this component as config, an empty primary stream,
          // just(FALSE) as the secondary stream, a FALSE flag and five AppTarget listeners. The
          // two streams are then replaced by the non-empty view and the enabled flag.
          SettingsBundle2 bundle = new SettingsBundle2();
          bundle.config = this;
          bundle.primaryStream = EmptyObservable.EMPTY;
          bundle.primaryHandle = AppTarget.ARRAY_BYTE_2D;
          bundle.secondaryHandle = AppTarget.ARRAY_CHAR_2D;
          bundle.quinaryHandle = AppTarget.ARRAY_SHORT_2D;
          bundle.tertiaryHandle = AppTarget.ARRAY_INT_2D;
          bundle.quaternaryHandle = AppTarget.ARRAY_FLOAT_2D;
          Boolean disabled = Boolean.FALSE;
          bundle.secondaryStream = Observable3.just(disabled);
          bundle.flag = disabled;
          lensesObservable.getClass();
          bundle.primaryStream = lensesObservable;
          enabledFlag.getClass();
          bundle.secondaryStream = enabledFlag;
          // The settings callback runs after the defaults and overrides but before the checks, so
          // it can replace any bundle field. With no settings or no callback, the bundle is used
          // as built.
          CameraKitSettings settings = (CameraKitSettings) settingsRef.get();
          if (settings != null) {
            ValueListener<SettingsBundle2> onSettings = settings.onSettings;
            if (onSettings != null) {
              onSettings.onValue(bundle);
            }
          }

          Preconditions3.checkSet(bundle.config, LensesParent.class);
          Preconditions3.checkSet(bundle.primaryStream, Observable3.class);
          Preconditions3.checkSet(bundle.secondaryStream, Observable3.class);
          Preconditions3.checkSet(bundle.primaryHandle, ValueListener.class);
          Preconditions3.checkSet(bundle.secondaryHandle, ValueListener.class);
          Preconditions3.checkSet(bundle.tertiaryHandle, ValueListener.class);
          Preconditions3.checkSet(bundle.quaternaryHandle, ValueListener.class);
          Preconditions3.checkSet(bundle.quinaryHandle, ValueListener.class);
          Preconditions3.checkSet(bundle.flag, Boolean.class);
          // Only config, both streams and the secondary, tertiary and quinary handles go to the
          // constructor, in that order.
          DefaultLensesComponent lenses =
              new DefaultLensesComponent(
                  bundle.config,
                  bundle.primaryStream,
                  bundle.secondaryStream,
                  bundle.secondaryHandle,
                  bundle.tertiaryHandle,
                  bundle.quinaryHandle);
          // Adding the wrapped lenses component to the executor is what lets close() end it; the
          // reference then points at it until close() sets it to null.
          executor.add(Closeables.wrap(lenses));

          AtomicReference reference = new AtomicReference<>(lenses);
          DoubleCheckProvider.checkNotRecursive(this.sessionRefCache, reference);
          this.sessionRefCache = reference;
          ref = reference;
        }
      }
    }

    return (AtomicReference) ref;
  }

  public final Observable3<Boolean> getEnabledFlag() {
    Object flag = this.enabledFlagCache;
    if (flag instanceof LazyToken) {
      synchronized (flag) {
        flag = this.enabledFlagCache;
        if (flag instanceof LazyToken) {
          AtomicReference settingsRef = this.holderRef;
          // Called for its side effect: the time source is built and added to the executor before
          // the flag exists. The stream built below holds a single FALSE.
          this.getTimeSource();
          CameraKitSettings settings = (CameraKitSettings) settingsRef.get();
          flag = Observable3.just(Boolean.FALSE);
          DoubleCheckProvider.checkNotRecursive(this.enabledFlagCache, flag);
          this.enabledFlagCache = flag;
        }
      }
    }

    return (Observable3) flag;
  }

  public final Transformer2<Context, AsyncLayoutInflater> asyncLayoutInflaterFactory() {
    Object wrapper = this.themeWrapperCache;
    if (wrapper instanceof LazyToken) {
      synchronized (wrapper) {
        wrapper = this.themeWrapperCache;
        if (wrapper instanceof LazyToken) {
          Context context = this.appContext;
          Integer themeId = 2132017831;
          // The theme id and context go into a ThemeWrapper held in a LazyValue, and the
          // LazyConverter maps contexts through that lazy value.
          LazyValue lazyTheme = Lazies.newLazy(new ThemeWrapper(themeId, context));
          LazyConverter converter = new LazyConverter(lazyTheme);
          DoubleCheckProvider.checkNotRecursive(this.themeWrapperCache, converter);
          this.themeWrapperCache = converter;
          wrapper = converter;
        }
      }
    }

    return (Transformer2) wrapper;
  }

  public final Relay<TimestampSource> getEventSource() {
    Object source = this.eventSourceCache;
    if (source instanceof LazyToken) {
      synchronized (source) {
        source = this.eventSourceCache;
        if (source instanceof LazyToken) {
          SdkInfo appInfo = this.getAppInfo();
          Object businessSource = this.businessEventSourceCache;
          if (businessSource instanceof LazyToken) {
            synchronized (businessSource) {
              businessSource = this.businessEventSourceCache;
              if (businessSource instanceof LazyToken) {
                // The business relay is the metrics component's sink for Wrapper, matching the
                // business registration.
                businessSource = this.getOperationalComponent().eventSink(Wrapper.class);
                DoubleCheckProvider.checkNotRecursive(this.businessEventSourceCache, businessSource);
                this.businessEventSourceCache = businessSource;
              }
            }
          }

          Relay businessRelay = (Relay) businessSource;
          Function0<NetworkType> eventSink = this.getEventSink();
          // A random UUID string is made once per cached recorder. Locale.getDefault() is read at
          // build time, so a later change of default locale does not reach the recorder.
          source =
              new EventRecorder(
                  UuidUtil.randomUuid().toString(),
                  appInfo,
                  businessRelay,
                  Locale.getDefault(),
                  eventSink);
          DoubleCheckProvider.checkNotRecursive(this.eventSourceCache, source);
          this.eventSourceCache = source;
        }
      }
    }

    return (Relay) source;
  }

  public final TimedWaiter getTimeSource() {
    Object timeSource = this.timeSourceCache;
    if (timeSource instanceof LazyToken) {
      synchronized (timeSource) {
        timeSource = this.timeSourceCache;
        if (timeSource instanceof LazyToken) {
          Subscriptions executor = this.getExecutor();
          // Added to the executor so that close() disposes it with the session; its executors
          // field feeds every ComponentRegistry built in this class.
          TimedWaiter source = new TimedWaiter(TimeUnit.SECONDS);
          executor.add(source);
          DoubleCheckProvider.checkNotRecursive(this.timeSourceCache, source);
          this.timeSourceCache = source;
          timeSource = source;
        }
      }
    }

    return (TimedWaiter) timeSource;
  }
}
