/*
 * Builds an ImagePickerOwner once, on demand, along with a picker registry, a data repository and
 * a CTA source. Each is cached in a volatile field that starts as its own LazyToken, and that
 * token doubles as the lock for double-checked creation. getPickerRepo is called from several of
 * these builds and returns one shared registry after its first call. getObjectSource caches only
 * the owner; on each call it wraps the owner through CtaStreams.wrap and composes the image-picker
 * feature-flag stream with a LensBuffer around it. getScope subscribes to that result.
 */
package unnamed;

public final class LazyImagePickerHolder implements ScopedComponentProvider {

    public Observable3 configSource;

    /**
     * Must be a DefaultCarousel, or the casts in the builders throw ClassCastException.
     */
    public CarouselComponent component;

    public ResultSource resultSource;

    // Lazily created instances
    public volatile Object cachedOwner;

    public volatile Object cachedCtaSource;

    public volatile Object cachedRepository;

    public volatile Object cachedPickerRepo;

    /**
     * Leaves every cache null. The getters build only when a field holds a LazyToken, so the
     * fields must be assigned before use.
     */
    public LazyImagePickerHolder() {
    }

    public LazyImagePickerHolder(CarouselComponent component,
                                 Observable3<MetadataParserFactory> configSource,
                                 ResultSource resultSource) {
        this.cachedPickerRepo = new LazyToken();
        this.cachedCtaSource = new LazyToken();
        this.cachedOwner = new LazyToken();
        this.cachedRepository = new LazyToken();
        this.configSource = configSource;
        this.component = component;
        this.resultSource = resultSource;
    }

    public ComponentRegistry getPickerRepo() {
        Object pickerRepo = this.cachedPickerRepo;
        if (pickerRepo instanceof LazyToken) {
            // Locks the token read from the field; rereading inside the block lets a thread that
            // lost the race take the instance the winner stored.
            synchronized (pickerRepo) {
                Object currentPickerRepo = this.cachedPickerRepo;
                if (currentPickerRepo instanceof LazyToken) {
                    final TimedWaiter scheduler = ((DefaultCarousel) this.component)
                            .getScheduler();
                    final ItemSink apiClient = ((DefaultCarousel) this.component)
                            .getNetworkClient().forName("LensImagePicker");
                    // The registry uses a network client entry named LensImagePicker and the
                    // scheduler's executors.
                    final ComponentRegistry repository =
                            new ComponentRegistry(apiClient, scheduler.executors);
                    // Before the store, the field's current value and the new instance go to
                    // DoubleCheck.reentrantCheck; the same step guards each cache below.
                    DoubleCheck.reentrantCheck(this.cachedPickerRepo, repository);
                    this.cachedPickerRepo = repository;
                    currentPickerRepo = repository;
                }
                pickerRepo = currentPickerRepo;
            }
        }
        return (ComponentRegistry) pickerRepo;
    }

    @Override
    public Observable3<Object> getObjectSource() {
        Object owner = this.cachedOwner;
        if (owner instanceof LazyToken) {
            synchronized (owner) {
                Object currentOwner = this.cachedOwner;
                if (currentOwner instanceof LazyToken) {
                    // Every getPickerRepo call in this method returns the same cached registry, so
                    // the owner, repository and CTA source all share it.
                    final ComponentRegistry pickerRegistry = this.getPickerRepo();
                    final Observable3 configSource = this.configSource;
                    Object repository = this.cachedRepository;
                    if (repository instanceof LazyToken) {
                        synchronized (repository) {
                            Object currentRepository = this.cachedRepository;
                            if (currentRepository instanceof LazyToken) {
                                final Observable3 lensRepository =
                                        ((DefaultCarousel) this.component).getLensRepository();
                                final ResultSource resultSource = this.resultSource;
                                final ComponentRegistry pickerRepo = this.getPickerRepo();
                                // The repository is built from the carousel's lens repository, the
                                // result source and the shared registry, and is then used as a
                                // Converter4.
                                final DataRepository dataRepository = new DataRepository(lensRepository,
                                        resultSource, pickerRepo);
                                DoubleCheck.reentrantCheck(this.cachedRepository, dataRepository);
                                this.cachedRepository = dataRepository;
                                currentRepository = dataRepository;
                            }
                            repository = currentRepository;
                        }
                    }
                    final Converter4 imageRepository = (Converter4) repository;
                    Object ctaSource = this.cachedCtaSource;
                    if (ctaSource instanceof LazyToken) {
                        synchronized (ctaSource) {
                            Object currentCtaSource = this.cachedCtaSource;
                            if (currentCtaSource instanceof LazyToken) {
                                final AnalyticsHandler config =
                                        ((DefaultCarousel) this.component).getConfig();
                                final Observable3<CollectionsEvents> carouselLensSource =
                                        ((DefaultCarousel) this.component).getCarouselLensSource();
                                final ComponentRegistry pickerRepo = this.getPickerRepo();
                                // Combines a PickerConfigSource over the carousel lens source and
                                // the registry with a TrackListener over the carousel config.
                                currentCtaSource = Transformers.combine(
                                        new PickerConfigSource(carouselLensSource, pickerRepo, (byte[]) null),
                                        new TrackListener(config, null));
                                DoubleCheck.reentrantCheck(this.cachedCtaSource, currentCtaSource);
                                this.cachedCtaSource = currentCtaSource;
                            }
                            ctaSource = currentCtaSource;
                        }
                    }
                    final CtaSource pickerCtaSource = (CtaSource) ctaSource;
                    final ImagePickerOwner imagePickerOwner =
                            new ImagePickerOwner(configSource, imageRepository, pickerCtaSource, pickerRegistry);
                    DoubleCheck.reentrantCheck(this.cachedOwner, imagePickerOwner);
                    this.cachedOwner = imagePickerOwner;
                    currentOwner = imagePickerOwner;
                }
                owner = currentOwner;
            }
        }
        final Observable3 ownerSource =
                CtaStreams.wrap((ImagePickerOwner) owner);
        // The ENABLE_IMAGE_PICKER flag stream under the IMAGE_PICKER id is the outer source; the
        // owner stream enters only through the LensBuffer.
        final Observable3 pickerSource =
                ((DefaultCarousel) this.component).getFeatureFlags().forId(PickerIds.IMAGE_PICKER)
                        .flag(FlagKey.ENABLE_IMAGE_PICKER).compose(new LensBuffer<>(ownerSource, (short[]) null));
        return pickerSource;
    }

    @Override
    public Disposable getScope() {
        // Each call subscribes again and returns a new subscription for the caller to dispose.
        Disposable scope = this.getObjectSource().subscribe();
        return scope;
    }
}
