/*
 * Builds the sponsored lens stream lazily from the dependencies and three input streams. It
 * creates each of four pieces at most once: a ComponentRegistry for the slug, an attachments
 * source, a carousel state provider, and a StreamSubscriber that joins them. Each cache holds a
 * LazyToken until its piece is built. Double-checked locking, synchronized on that token, lets one
 * thread build while others wait. getObjectSource builds the subscriber on its first call, and the
 * other three pieces with it. getScope subscribes to the result.
 */
package unnamed;

public final class SponsoredLensModule implements ScopedComponentProvider {

    public Observable3<Rectangle> locationSource;

    public ModuleHolder dependencies;

    public Observable3<Store> lensSource;

    public Observable3<Boolean> flagSource;

    /**
     * Volatile, so a thread reading outside the lock sees the fully built value once it replaces
     * the token. Only the four-argument constructor sets the tokens.
     */
    public volatile Object resultCache;

    public volatile Object lensCache;

    public volatile Object carouselCache;

    public volatile Object slugCache;

    public SponsoredLensModule() {
    }

    public SponsoredLensModule(ModuleHolder dependencies, Observable3<Rectangle> locations, Observable3<Store> lenses, Observable3<Boolean> visibility) {
        this.slugCache = new LazyToken();
        this.lensCache = new LazyToken();
        this.carouselCache = new LazyToken();
        this.resultCache = new LazyToken();
        this.lensSource = lenses;
        this.dependencies = dependencies;
        this.locationSource = locations;
        this.flagSource = visibility;
    }

    public final ComponentRegistry getSponsoredSlug() {
        Object object = slugCache;
        if (object instanceof LazyToken) {
            // The cache is read again under the lock because another thread may have built the
            // registry while this one waited.
            synchronized (object) {
                Object current = slugCache;
                if (current instanceof LazyToken) {
                    // dependencies must be a ModuleHolderImpl, or the cast throws
                    // ClassCastException.
                    TimedWaiter waiter = ((ModuleHolderImpl) dependencies).getTimedWaiter();
                    ComponentGroup group = ((ModuleHolderImpl) dependencies).getGroupFactory().create("SponsoredSlug");
                    // The registry runs on the timed waiter's executors within a group named
                    // "SponsoredSlug".
                    ComponentRegistry registry = new ComponentRegistry(group, waiter.executors);
                    DoubleCheck.reentrantCheck(slugCache, registry);
                    slugCache = registry;
                    current = registry;
                }
                object = current;
            }
        }

        return (ComponentRegistry) object;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        Object result = resultCache;
        if (result instanceof LazyToken) {
            synchronized (result) {
                Object currentResult = resultCache;
                if (currentResult instanceof LazyToken) {
                    // Building the result holds its token's lock while taking the lens, carousel
                    // and slug locks, so those pieces must never try to take the result lock.
                    Observable3 lenses = lensSource;

                    Object lensViews = lensCache;
                    if (lensViews instanceof LazyToken) {
                        synchronized (lensViews) {
                            Object currentLensViews = lensCache;
                            if (currentLensViews instanceof LazyToken) {
                                Observable3<EmptyBase2> events = ((ModuleHolderImpl) dependencies).getConfigStream();
                                Observable3<Rectangle> locations = locationSource;
                                Observable3<Boolean> flags = flagSource;
                                ComponentRegistry slug = getSponsoredSlug();
                                // The attachments stream combines config events and the slug
                                // registry with a default item, the visibility flags and the
                                // location stream.
                                currentLensViews = CtaStreams.sponsoredAttachmentsStream(
                                        new ConfigStreamItem(events, slug, (char[]) null),
                                        new DefaultItem((short[]) null),
                                        new VisibilityItem(flags, (float[]) null),
                                        new LocationItem<>(locations));
                                DoubleCheck.reentrantCheck(lensCache, currentLensViews);
                                lensCache = currentLensViews;
                            }
                            lensViews = currentLensViews;
                        }
                    }

                    CtaSource carouselViews = (CtaSource) lensViews;
                    Object carousel = carouselCache;
                    if (carousel instanceof LazyToken) {
                        synchronized (carousel) {
                            Object currentCarousel = carouselCache;
                            if (currentCarousel instanceof LazyToken) {
                                Observable3<Host> hosts = ((ModuleHolderImpl) dependencies).getHostStream();
                                TagListSource tags = ((ModuleHolderImpl) dependencies).getCameraEvents();
                                EmptyHolder emptyHolder = ((ParentComponentImpl) ((ModuleHolderImpl) dependencies).parentComponent).emptyHolder;
                                // The provider takes the host stream, the camera events and the
                                // boolean configuration value for the sponsored info card key.
                                StateStreamProvider provider = new StateStreamProvider(
                                        hosts,
                                        tags,
                                        ViewModelResolver
                                                .resolveViewModel(((ModuleHolderImpl) dependencies).getConfiguration())
                                                .booleanFlag(DebugDynamicConfigurationKey.LENS_CAROUSEL_SHOW_INFO_CARD_FOR_SPONSORED_LENS_ENABLED)
                                );
                                DoubleCheck.reentrantCheck(carouselCache, provider);
                                carouselCache = provider;
                                currentCarousel = provider;
                            }
                            carousel = currentCarousel;
                        }
                    }
                    ProcessorContract processor = (ProcessorContract) carousel;
                    // getSponsoredSlug returns the registry cached when the attachments were
                    // built, so the subscriber shares it with the attachments stream.
                    StreamSubscriber container = new StreamSubscriber(lenses, carouselViews, processor, getSponsoredSlug());
                    DoubleCheck.reentrantCheck(resultCache, container);
                    resultCache = container;
                    currentResult = container;
                }
                result = currentResult;
            }
        }
        StreamSubscriber subscriber = (StreamSubscriber) result;
        subscriber.getClass();
        // Each call wraps the one cached subscriber with CtaStreams.from.
        return CtaStreams.from(subscriber);
    }

    @Override
    public final Disposable getScope() {
        // Subscribes with no handlers; disposing the returned Disposable ends that subscription.
        return getObjectSource().subscribe();
    }
}
