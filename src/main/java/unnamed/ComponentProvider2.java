/*
 * Supplies one dependency of a StorageComponent, chosen by the integer id fixed at construction;
 * StorageComponent stores these providers in its Provider6 fields, and each get calls back into
 * that component. Many ids build a new object on every get, while id 0 caches one DocumentPaths in
 * the component's public holder fields by double-checked locking on their RecursionSentinel
 * placeholders. Ids above 15 all reach the default branch.
 */
package unnamed;

final class ComponentProvider2<T> implements Provider6<T> {
    final StorageComponent component;
    private final int id;

    public ComponentProvider2(StorageComponent storageComponent, int id) {
        this.component = storageComponent;
        this.id = id;
    }

    @Override
    public final T get() {
        // The id picks the branch on every call; an unknown id never fails, it falls to default.
        switch (this.id) {
            case 0: {
                StorageComponent component = this.component;
                // A RecursionSentinel still in the field means nothing was built yet; the field is
                // read again inside the lock so a thread that waited does not build a second
                // instance.
                Object secondary = component.secondaryStateHolder;
                if (secondary instanceof RecursionSentinel) {
                    synchronized (secondary) {
                        secondary = component.secondaryStateHolder;
                        if (secondary instanceof RecursionSentinel) {
                            // Filling the secondary holder first resolves the primary holder with
                            // the same pattern, so the locks nest secondary then primary.
                            Object primary = component.primaryStateHolder;
                            if (primary instanceof RecursionSentinel) {
                                synchronized (primary) {
                                    primary = component.primaryStateHolder;
                                    if (primary instanceof RecursionSentinel) {
                                        // Called only so the component's roots-finder singleton
                                        // exists; its result is discarded.
                                        component.createStorageEnvironment();
                                        primary = new DocumentPaths();
                                        DoubleCheckProvider.checkNotRecursive(component.primaryStateHolder, primary);
                                        component.primaryStateHolder = primary;
                                    }
                                }
                            }
                            DocumentPaths documentPaths = (DocumentPaths) primary;
                            ModuleFactories.checkNotNullFromProvides(documentPaths);
                            // Both holders end up pointing at the same DocumentPaths instance, so
                            // later gets return it from the first read without locking.
                            DoubleCheckProvider.checkNotRecursive(component.secondaryStateHolder, documentPaths);
                            component.secondaryStateHolder = documentPaths;
                            secondary = documentPaths;
                        }
                    }
                }
                return (T) secondary;
            }
            case 1:
                return (T) StorageModule.provideContext(this.component.components);
            case 2: {
                StorageComponent component = this.component;
                // The context result is discarded; createVolumeHelper fills the volume-helper
                // singleton before a new StorageHost is returned.
                StorageModule.provideContext(component.components);
                component.createVolumeHelper();
                return (T) new StorageHost();
            }
            case 3:
                return (T) StorageModule.provideExecutor(this.component.components);
            case 4:
                return (T) this.component.createDataStore();
            case 5:
                return (T) this.component.createPermissionManager();
            case 6: {
                StorageComponent component = this.component;
                StorageModule.provideContext(component.components);
                component.createClock();
                component.createStorage();
                return (T) new MimeTypes();
            }
            case 7:
                this.component.createStorageEnvironment();
                return (T) new WebStateFactory();
            case 8:
                return (T) this.component.createCoordinator();
            case 9:
                return (T) new GservicesFlags();
            case 10:
                return (T) this.component.createVolumeHelper();
            case 11:
                // Boxes the current int value of the CHUNK_SIZE constant on every get.
                return (T) Integer.valueOf(StorageConstants.CHUNK_SIZE.intValue());
            case 12: {
                StorageComponent component = this.component;
                // These getters are called only to fill the component's provider fields; none of
                // them is passed to StorageScanner.
                component.getContextProvider();
                component.getScanProvider();
                component.getPermissionProvider();
                component.getConfigProvider();
                component.getVolumeHelperProvider();
                // This field has no getter of its own, so the id-13 provider is installed here the
                // first time a scanner is built.
                if (component.fileOperationsProvider == null) {
                    component.fileOperationsProvider = new ComponentProvider2<>(component, 13);
                }
                return (T) new StorageScanner();
            }
            case 13: {
                StorageComponent component = this.component;
                StorageModule.provideContext(component.components);
                StorageCache registry = component.components.registry;
                return (T) new FileOperations();
            }
            case 14:
                return (T) this.component.createStorage();
            case 15:
                return (T) this.component.createClock();
            // Id 16, which StorageComponent assigns to its URI-checker provider, lands here and
            // gets a new UriChecker each time.
            default:
                return (T) this.component.createUriChecker();
        }
    }
}
