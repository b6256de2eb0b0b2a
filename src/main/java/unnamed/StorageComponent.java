/*
 * Builds and caches the storage library's object graph from one StorageConfiguration. Singletons
 * live in Object holder fields that start as their own RecursionSentinel and are replaced once by
 * double-checked locking that synchronizes on that placeholder; other objects are created anew per
 * call. Provider6 fields hold ComponentProvider2 instances keyed by id, which call back into the
 * create and get methods here. getApplicationComponent is the entry point: building StorageImpl
 * fills many of the holders, taking their locks nested in the order the builders call one another.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public final class StorageComponent implements StorageComponentProvider {
    /**
     * Holds the StorageAccess2 once getApplicationComponent has built it.
     */
    private volatile Object componentHolder;
    public final StorageConfiguration components;
    /**
     * Holds the StorageImpl returned by getApplicationComponent; the placeholder is the outermost
     * lock of the whole build.
     */
    private volatile Object mainComponentHolder;
    /**
     * Public because ComponentProvider2 id 12 installs the id-13 provider here directly.
     */
    public volatile Provider6<FileOperations> fileOperationsProvider;
    private volatile Provider6<StorageHost> hostProvider;

    /**
     * Provider fields start null and are set on first request by their getter, or inline in the
     * creating method, to a ComponentProvider2 with a fixed id.
     */
    private volatile Provider6<VolumeFactory> dataProvider;
    private volatile Provider6<Context> contextProvider;
    private volatile Provider6<BlockingExecutor> executorProvider;
    /**
     * Public so ComponentProvider2 id 0 can fill it with the shared DocumentPaths under this
     * placeholder's lock.
     */
    public volatile Object primaryStateHolder;
    private volatile Provider6<DocumentPaths> storageStateProvider;
    /**
     * Holds the MediaMonitor built by getSession.
     */
    private volatile Object sessionHolder;
    /**
     * Holds the MessageDispatcherFactory built inside createVolumeHelper.
     */
    private volatile Object storageCacheHolder;
    private volatile Provider6<WebStateFactory> mediaProvider;

    /**
     * Holds a RecursionSentinel until createStorageEnvironment replaces it with the
     * StorageRootsFinder; the sentinel doubles as its lock.
     */
    private volatile Object storageEnvironmentLock;

    private volatile Provider6<ModuleProviders> coordinatorProvider;
    private volatile Provider6<StorageScanner> scanProvider;

    private volatile Provider6<MediaQueries> storageProvider;

    /**
     * Holds the single StorageVolumePermissionHelperImpl.
     */
    private volatile Object volumeHelperHolder;
    private volatile Provider6<UriChecker> uriCheckerProvider;

    private volatile Provider6<MimeTypes> configProvider;
    /**
     * Also filled by ComponentProvider2 id 0, with the same instance as primaryStateHolder.
     */
    public volatile Object secondaryStateHolder;
    private volatile Provider6<Integer> versionProvider;
    /**
     * Holds the TransactionIdGenerator built during getApplicationComponent.
     */
    private volatile Object transactionHolder;
    private volatile Provider6<Preferences> permissionProvider;
    private volatile Provider6<RootPathSource> volumeHelperProvider;
    /**
     * Holds the StorageVolumePermissionHelperDelegate returned by createVolumeHelper.
     */
    private volatile Object volumeHelperWrapperHolder;
    /**
     * Holds the StorageEnvironment built by getVolumeManager.
     */
    private volatile Object volumeLock;
    private volatile Provider6<QueryBuilder> clockProvider;
    private volatile Provider6<GservicesFlags> buildInfoProvider;

    /**
     * Each holder gets its own RecursionSentinel, so every lazy singleton has a distinct lock and
     * the instanceof test can tell built from unbuilt.
     */
    public StorageComponent(StorageConfiguration components) {
        this.volumeLock = new RecursionSentinel();
        this.mainComponentHolder = new RecursionSentinel();
        this.storageEnvironmentLock = new RecursionSentinel();
        this.primaryStateHolder = new RecursionSentinel();
        this.secondaryStateHolder = new RecursionSentinel();
        this.sessionHolder = new RecursionSentinel();
        this.volumeHelperHolder = new RecursionSentinel();
        this.volumeHelperWrapperHolder = new RecursionSentinel();
        this.componentHolder = new RecursionSentinel();
        this.storageCacheHolder = new RecursionSentinel();
        this.transactionHolder = new RecursionSentinel();
        this.components = components;
    }

    /**
     * Each get on the id-0 provider returns the shared DocumentPaths.
     */
    private final Provider6<DocumentPaths> getStorageStateProvider() {
        Provider6<DocumentPaths> provider = this.storageStateProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 0);
            this.storageStateProvider = provider;
        }
        return provider;
    }

    /**
     * The id-3 provider returns the configuration's executor through StorageModule.
     */
    private final Provider6<BlockingExecutor> getExecutorProvider() {
        Provider6<BlockingExecutor> provider = this.executorProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 3);
            this.executorProvider = provider;
        }
        return provider;
    }

    /**
     * The id-4 provider builds a new VolumeFactory on each get through createDataStore.
     */
    private final Provider6<VolumeFactory> getDataProvider() {
        Provider6<VolumeFactory> provider = this.dataProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 4);
            this.dataProvider = provider;
        }
        return provider;
    }

    /**
     * The id-7 provider builds a new WebStateFactory on each get after ensuring the roots finder.
     */
    private final Provider6<WebStateFactory> getMediaProvider() {
        Provider6<WebStateFactory> provider = this.mediaProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 7);
            this.mediaProvider = provider;
        }
        return provider;
    }

    /**
     * Builds one MediaMonitor from context, volume manager, handler, media URI and executor;
     * handler and MEDIA_URI pass through checkNotNullFromProvides first.
     */
    private final Registrar getSession() {
        Object obj = this.sessionHolder;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.sessionHolder;
                if (obj instanceof RecursionSentinel) {
                    Context context = StorageModule.provideContext(this.components);
                    // Takes the volume manager's lock while this holder's lock is held.
                    StorageEnvironment watcherRoots = getVolumeManager();
                    Handler handler = this.components.handler;
                    ModuleFactories.checkNotNullFromProvides(handler);
                    Uri mediaUri = StorageConstants.MEDIA_URI;
                    ModuleFactories.checkNotNullFromProvides(mediaUri);
                    BlockingExecutor executor = StorageModule.provideExecutor(this.components);
                    Object mediaMonitor = new MediaMonitor(context, watcherRoots, handler, mediaUri, executor);
                    DoubleCheckProvider.checkNotRecursive(this.sessionHolder, mediaMonitor);
                    this.sessionHolder = mediaMonitor;
                    obj = mediaMonitor;
                }
            }
        }
        return (Registrar) obj;
    }

    /**
     * Returns a new TaskRunner per call; most callers discard it, and createStorageEnvironment
     * passes it to StorageRootsFinder.
     */
    private final Object createTaskRunner() {
        Context context = StorageModule.provideContext(this.components);
        return new TaskRunner(context);
    }

    /**
     * Single StorageEnvironment built from the context; it takes no other lock, so callers may
     * call it while holding theirs.
     */
    private final StorageEnvironment getVolumeManager() {
        Object obj = this.volumeLock;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.volumeLock;
                if (obj instanceof RecursionSentinel) {
                    Object storageEnvironment = new StorageEnvironment(StorageModule.provideContext(this.components));
                    DoubleCheckProvider.checkNotRecursive(this.volumeLock, storageEnvironment);
                    this.volumeLock = storageEnvironment;
                    obj = storageEnvironment;
                }
            }
        }
        return (StorageEnvironment) obj;
    }

    /**
     * Installs the id-2 provider and returns nothing; callers use it only to fill the field.
     */
    private final void ensureHostProvider() {
        if (this.hostProvider == null) {
            this.hostProvider = new ComponentProvider2<>(this, 2);
        }
    }

    /**
     * The id-6 provider builds a new MimeTypes on each get.
     */
    public final Provider6<MimeTypes> getConfigProvider() {
        Provider6<MimeTypes> provider = this.configProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 6);
            this.configProvider = provider;
        }
        return provider;
    }

    /**
     * The id-1 provider returns the configuration's context.
     */
    public final Provider6<Context> getContextProvider() {
        Provider6<Context> provider = this.contextProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 1);
            this.contextProvider = provider;
        }
        return provider;
    }

    /**
     * Returns a new ModuleProviders per call, wired with eight providers; one is the id-8
     * provider, whose get calls this method again and so yields another ModuleProviders.
     */
    public final ModuleProviders createCoordinator() {
        Provider6<Context> contextProvider = getContextProvider();
        Provider6<BlockingExecutor> executorProvider = getExecutorProvider();
        Provider6<ModuleProviders> coordinatorProvider = this.coordinatorProvider;
        if (coordinatorProvider == null) {
            coordinatorProvider = new ComponentProvider2<>(this, 8);
            this.coordinatorProvider = coordinatorProvider;
        }
        Provider6<VolumeFactory> dataProvider = getDataProvider();
        Provider6<Preferences> permissionProvider = getPermissionProvider();
        Provider6<GservicesFlags> buildInfoProvider = this.buildInfoProvider;
        if (buildInfoProvider == null) {
            buildInfoProvider = new ComponentProvider2<>(this, 9);
            this.buildInfoProvider = buildInfoProvider;
        }
        return new ModuleProviders(contextProvider, executorProvider, coordinatorProvider, dataProvider, permissionProvider, buildInfoProvider, getVolumeHelperProvider(), getMediaProvider());
    }

    /**
     * The id-12 provider builds a new StorageScanner on each get.
     */
    public final Provider6<StorageScanner> getScanProvider() {
        Provider6<StorageScanner> provider = this.scanProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 12);
            this.scanProvider = provider;
        }
        return provider;
    }

    /**
     * Returns a new VolumeFactory per call; one of its providers is id 4, which builds another
     * VolumeFactory through this method.
     */
    public final VolumeFactory createDataStore() {
        Provider6<Context> contextProvider = getContextProvider();
        Provider6<BlockingExecutor> executorProvider = getExecutorProvider();
        Provider6<VolumeFactory> dataProvider = getDataProvider();
        Provider6<Preferences> permissionProvider = getPermissionProvider();
        Provider6<DocumentPaths> storageStateProvider = getStorageStateProvider();
        Provider6<MimeTypes> configProvider = getConfigProvider();
        Provider6<WebStateFactory> mediaProvider = getMediaProvider();
        getDataProvider();
        getPermissionProvider();
        return new VolumeFactory(contextProvider, executorProvider, dataProvider, permissionProvider, storageStateProvider, configProvider, mediaProvider);
    }

    /**
     * The id-5 provider builds a new Preferences on each get.
     */
    public final Provider6<Preferences> getPermissionProvider() {
        Provider6<Preferences> provider = this.permissionProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 5);
            this.permissionProvider = provider;
        }
        return provider;
    }

    @Override
    public final StorageVolumeProvider getApplicationComponent() {
        // StorageImpl is built once; the lock on this placeholder stays held while every nested
        // holder below is resolved.
        Object obj = this.mainComponentHolder;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.mainComponentHolder;
                if (obj instanceof RecursionSentinel) {
                    Object logger = StorageImpl.LOGGER;
                    // These results are discarded; the calls backed by holders (volume manager,
                    // volume helper, and the roots finder reached through createStorage and
                    // createClock) are filled as a side effect.
                    StorageModule.provideContext(this.components);
                    getVolumeManager();
                    createStorage();
                    createVolumeHelper();
                    StorageModule.provideExecutor(this.components);
                    // StorageAccess2 gets its own nested double-check inside the outer lock.
                    Object access = this.componentHolder;
                    if (access instanceof RecursionSentinel) {
                        synchronized (access) {
                            access = this.componentHolder;
                            if (access instanceof RecursionSentinel) {
                                Context context = StorageModule.provideContext(this.components);
                                StorageEnvironment watcherRoots = getVolumeManager();
                                StorageRootsFinder resolver = createStorageEnvironment();
                                VolumeFactory rootVolume = createDataStore();
                                ModuleProviders downloadWatcher = createCoordinator();
                                Registrar pendingWatchers = getSession();
                                BlockingExecutor local = StorageModule.provideExecutor(this.components);
                                createTaskRunner();
                                access = new StorageAccess2(context, watcherRoots, resolver, rootVolume, downloadWatcher, pendingWatchers, local);
                                DoubleCheckProvider.checkNotRecursive(this.componentHolder, access);
                                this.componentHolder = access;
                            }
                        }
                    }
                    StorageAccess2 storageAccess2 = (StorageAccess2) access;
                    // Returns the same MediaMonitor that went into StorageAccess2, so both objects
                    // share one instance.
                    Registrar watcherRegistry = getSession();
                    // The id-11 provider yields the CHUNK_SIZE value.
                    Provider6<Integer> versionProvider = this.versionProvider;
                    if (versionProvider == null) {
                        versionProvider = new ComponentProvider2<>(this, 11);
                        this.versionProvider = versionProvider;
                    }
                    Provider6<RootPathSource> volumeHelperProvider = getVolumeHelperProvider();
                    Provider6<StorageScanner> scanProvider = getScanProvider();
                    // StorageParams receives providers, not values; each get on the scan provider
                    // builds a new StorageScanner.
                    StorageParams storageParams = new StorageParams(versionProvider, volumeHelperProvider, scanProvider);
                    createCoordinator();
                    createDataStore();
                    Provider6<MediaQueries> storageProvider = this.storageProvider;
                    if (storageProvider == null) {
                        storageProvider = new ComponentProvider2<>(this, 14);
                        this.storageProvider = storageProvider;
                    }
                    Provider6<QueryBuilder> clockProvider = this.clockProvider;
                    if (clockProvider == null) {
                        clockProvider = new ComponentProvider2<>(this, 15);
                        this.clockProvider = clockProvider;
                    }
                    // Ids 14 and 15 yield a new MediaQueries and a new QueryBuilder on every get.
                    MediaQueryProviders mediaQueryProviders = new MediaQueryProviders(storageProvider, clockProvider);
                    // The TransactionIdGenerator is cached under a further nested lock, after its
                    // storage and clock prerequisites run.
                    Object obj3 = this.transactionHolder;
                    if (obj3 instanceof RecursionSentinel) {
                        synchronized (obj3) {
                            obj3 = this.transactionHolder;
                            if (obj3 instanceof RecursionSentinel) {
                                createStorage();
                                StorageModule.provideContext(this.components);
                                createClock();
                                obj3 = new TransactionIdGenerator();
                                DoubleCheckProvider.checkNotRecursive(this.transactionHolder, obj3);
                                this.transactionHolder = obj3;
                            }
                        }
                    }
                    TransactionIdGenerator transactionProvider = (TransactionIdGenerator) obj3;
                    createUriChecker();
                    createPermissionManager();
                    getContextProvider();
                    // Id 16 has no case in ComponentProvider2 and is served by its default branch
                    // with a new UriChecker.
                    if (this.uriCheckerProvider == null) {
                        this.uriCheckerProvider = new ComponentProvider2<>(this, 16);
                    }
                    GservicesFlags buildInfo = GservicesFlags.INSTANCE;
                    createTaskRunner();
                    // Only these four objects are passed into the StorageImpl that is cached and
                    // returned.
                    Object storageImpl = new StorageImpl(storageAccess2, watcherRegistry, storageParams, mediaQueryProviders);
                    DoubleCheckProvider.checkNotRecursive(this.mainComponentHolder, storageImpl);
                    this.mainComponentHolder = storageImpl;
                    obj = storageImpl;
                }
            }
        }
        return (StorageVolumeProvider) obj;
    }

    /**
     * Returns a new MediaQueries per call, built with a new QueryBuilder from createClock and null
     * as the third argument; the provider getters only fill their fields.
     */
    public final MediaQueries createStorage() {
        Object filesUri = MediaQueries.filesUri;
        Context context = StorageModule.provideContext(this.components);
        getStorageStateProvider();
        getContextProvider();
        ensureHostProvider();
        getStorageStateProvider();
        Files<ImmutableHashSet<String>> allowedNames = this.components.allowedNames;
        QueryBuilder queryBuilder = createClock();
        return new MediaQueries(context, queryBuilder, null);
    }

    /**
     * Returns the single StorageVolumePermissionHelperDelegate. Locks nest wrapper, then helper,
     * then the roots finder and volume manager through createStorageEnvironment, then the
     * dispatcher cache.
     */
    public final RootPathSource createVolumeHelper() {
        Object obj = this.volumeHelperWrapperHolder;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.volumeHelperWrapperHolder;
                if (obj instanceof RecursionSentinel) {
                    Object helper = this.volumeHelperHolder;
                    if (helper instanceof RecursionSentinel) {
                        synchronized (helper) {
                            helper = this.volumeHelperHolder;
                            if (helper instanceof RecursionSentinel) {
                                StorageRootsFinder storageEnvironment = createStorageEnvironment();
                                Object cache = this.storageCacheHolder;
                                if (cache instanceof RecursionSentinel) {
                                    synchronized (cache) {
                                        cache = this.storageCacheHolder;
                                        if (cache instanceof RecursionSentinel) {
                                            StorageModule.provideContext(this.components);
                                            createTaskRunner();
                                            cache = new MessageDispatcherFactory();
                                            DoubleCheckProvider.checkNotRecursive(this.storageCacheHolder, cache);
                                            this.storageCacheHolder = cache;
                                        }
                                    }
                                }
                                MessageDispatcherFactory dispatcherFactory = (MessageDispatcherFactory) cache;
                                Context context = StorageModule.provideContext(this.components);
                                // A new GservicesFlags becomes the helper's buildInfo, which
                                // SdCardUriFilter consults; the helper's other version checks use
                                // GservicesFlags.INSTANCE.
                                GservicesFlags buildInfo = new GservicesFlags();
                                DocumentsClient documentsClient = new DocumentsClient(getContextProvider());
                                helper = new StorageVolumePermissionHelperImpl(storageEnvironment, context, buildInfo, documentsClient);
                                DoubleCheckProvider.checkNotRecursive(this.volumeHelperHolder, helper);
                                this.volumeHelperHolder = helper;
                            }
                        }
                    }
                    // The delegate wraps the single helper instance, so every RootPathSource
                    // handed out shares one grantedUris map.
                    RootPathSource primaryPaths = new StorageVolumePermissionHelperDelegate((StorageVolumePermissionHelperImpl) helper);
                    DoubleCheckProvider.checkNotRecursive(this.volumeHelperWrapperHolder, primaryPaths);
                    this.volumeHelperWrapperHolder = primaryPaths;
                    obj = primaryPaths;
                }
            }
        }
        return (RootPathSource) obj;
    }

    /**
     * The id-10 provider returns the cached delegate from createVolumeHelper.
     */
    public final Provider6<RootPathSource> getVolumeHelperProvider() {
        Provider6<RootPathSource> provider = this.volumeHelperProvider;
        if (provider == null) {
            provider = new ComponentProvider2<>(this, 10);
            this.volumeHelperProvider = provider;
        }
        return provider;
    }

    /**
     * Single StorageRootsFinder; before building it, the volume manager singleton is filled and a
     * new TaskRunner is created for the finder.
     */
    public final StorageRootsFinder createStorageEnvironment() {
        Object obj = this.storageEnvironmentLock;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.storageEnvironmentLock;
                if (obj instanceof RecursionSentinel) {
                    Context context = StorageModule.provideContext(this.components);
                    getVolumeManager();
                    Object taskRunner = createTaskRunner();
                    StorageRootsFinder storageEnvironment = new StorageRootsFinder(context, (TaskRunner) taskRunner);
                    DoubleCheckProvider.checkNotRecursive(this.storageEnvironmentLock, storageEnvironment);
                    this.storageEnvironmentLock = storageEnvironment;
                    obj = storageEnvironment;
                }
            }
        }
        return (StorageRootsFinder) obj;
    }

    /**
     * Returns a new UriChecker per call; getContextProvider only fills its field.
     */
    public final UriChecker createUriChecker() {
        getContextProvider();
        return new UriChecker();
    }

    /**
     * Returns a new Preferences per call after filling the context, host and storage-state
     * provider fields.
     */
    public final Preferences createPermissionManager() {
        getContextProvider();
        ensureHostProvider();
        getStorageStateProvider();
        return new Preferences();
    }

    /**
     * Returns a new QueryBuilder per call after ensuring the roots finder and passing the
     * configured collation to checkNotNullFromProvides.
     */
    public final QueryBuilder createClock() {
        createStorageEnvironment();
        ModuleFactories.checkNotNullFromProvides(this.components.collation);
        return new QueryBuilder();
    }
}
