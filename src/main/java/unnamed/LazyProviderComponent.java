package unnamed;

import android.graphics.Rect;

/**
 * Builds the combined observable lazily, at most once, and shares it across calls.
 */
public final class LazyProviderComponent implements ScopedComponentProvider {
    public volatile Object lazyCombined;
    public volatile Object lazyRects;
    public Observable positions;
    public Observable rectSource;
    public Observable sizes;
    public Module module;

    @Override
    public final Observable<Object> getObjectSource() {
        Object combined = this.lazyCombined;
        // Double-checked initialization: the InstanceFactory placeholder means the value is not
        // built yet, and the lock is held on that placeholder.
        if(combined instanceof InstanceFactory) {
            synchronized(combined) {
                Object current = this.lazyCombined;
                if(current instanceof InstanceFactory) {
                    Observable3<Host> lenses = ((DefaultLensesComponent) this.module).getRwyUpdates();
                    // A null lens view fails here instead of inside the combine.
                    NullChecks.checkNotNull(lenses, "Cannot return null from a non-@Nullable component method");

                    Observable positions = this.positions;
                    Observable sizes = this.sizes;
                    Object rects = this.lazyRects;
                    // Same lazy pattern for the rectangle stream, built only once.
                    if(rects instanceof InstanceFactory) {
                        synchronized(rects) {
                            Object currentRects = this.lazyRects;
                            if(currentRects instanceof InstanceFactory) {
                                // Rectangles are subscribed on the IO scheduler.
                                currentRects = this.rectSource.subscribeOn(Schedulers.IO);
                                DoubleCheck.verifyUnset(this.lazyRects, currentRects);
                                this.lazyRects = currentRects;
                            }
                            rects = currentRects;
                        }
                    }

                    // Sources are combined in this order: lenses, positions, sizes, rects.
                    CombineLatest combineLatest = new CombineLatest(lenses, positions, sizes, (Observable) rects);
                    DoubleCheck.verifyUnset(this.lazyCombined, combineLatest);
                    this.lazyCombined = combineLatest;
                    current = combineLatest;
                }
                combined = current;
            }
        }

        // Only construction is cached; combine runs again on every call.
        return ((CombineLatest) combined).combine().map(Mappers.UNWRAP);
    }

    @Override
    public final Disposable getScope() {
        // Each call starts a new subscription; the caller owns the returned Disposable.
        return this.getObjectSource().subscribe();
    }

    public LazyProviderComponent(Module module, Observable<PositionUpdate> positions, Observable<SizeUpdate> sizes, Observable<Rect> rectSource) {
        super();
        this.lazyRects = new InstanceFactory();
        this.lazyCombined = new InstanceFactory();
        this.module = module;
        this.positions = positions;
        this.sizes = sizes;
        this.rectSource = rectSource;
    }

    public LazyProviderComponent() {
        super();
    }
}
