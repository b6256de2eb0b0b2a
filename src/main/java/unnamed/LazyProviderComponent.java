/*
 * Builds once per instance, and then caches, a CombineLatest over the module's lens updates, the
 * position and size streams, and a rectangle stream subscribed on BackgroundScheduler. It exposes
 * that combination's combined, unwrapped output. The rectangle stream has its own lazy slot, which
 * is filled while the combined slot's lock is held. Both slots start as LazyToken placeholders in
 * the four-argument constructor. getScope subscribes to the output and returns the resulting
 * Disposable.
 */
package unnamed;

import android.graphics.Rect;

public final class LazyProviderComponent implements ScopedComponentProvider {
    /**
     * Volatile so that a value built under the lock is seen by threads that read the slot without
     * locking.
     */
    public volatile Object lazyCombined;
    public volatile Object lazyRects;
    public Observable3 positions;
    public Observable3 rectSource;
    public Observable3 sizes;
    public Module module;

    @Override
    public final Observable3<Object> getObjectSource() {
        Object combined = this.lazyCombined;
        // Double-checked initialization: the LazyToken placeholder means the value is not
        // built yet, and the lock is held on that placeholder.
        if(combined instanceof LazyToken) {
            synchronized(combined) {
                Object current = this.lazyCombined;
                if(current instanceof LazyToken) {
                    // The module must be a DefaultLensesComponent, or this cast throws.
                    Observable3<Host> lenses = ((DefaultLensesComponent) this.module).getRwyUpdates();
                    NullChecks.checkNotNull(lenses, "Cannot return null from a non-@Nullable component method");

                    Observable3 positions = this.positions;
                    Observable3 sizes = this.sizes;
                    Object rects = this.lazyRects;
                    // Locks are always taken in the order combined placeholder, then rects
                    // placeholder, so the two slots cannot deadlock against each other here.
                    if(rects instanceof LazyToken) {
                        synchronized(rects) {
                            Object currentRects = this.lazyRects;
                            if(currentRects instanceof LazyToken) {
                                // Rectangles are subscribed on the IO (background) scheduler.
                                currentRects = this.rectSource.subscribeOn(BackgroundScheduler.INSTANCE);
                                DoubleCheck.verifyUnset(this.lazyRects, currentRects);
                                this.lazyRects = currentRects;
                            }
                            rects = currentRects;
                        }
                    }

                    // The argument order is fixed: lenses, positions, sizes, rects.
                    CombineLatest combineLatest = new CombineLatest(lenses, positions, sizes, (Observable3) rects);
                    DoubleCheck.verifyUnset(this.lazyCombined, combineLatest);
                    this.lazyCombined = combineLatest;
                    current = combineLatest;
                }
                combined = current;
            }
        }

        // Only the CombineLatest is cached; each call builds a fresh combine().map chain on top of
        // it.
        return ((CombineLatest) combined).combine().map(Mappers.UNWRAP);
    }

    @Override
    public final Disposable getScope() {
        // Subscribes with no callbacks; the caller holds the returned Disposable to stop it.
        return this.getObjectSource().subscribe();
    }

    public LazyProviderComponent(Module module, Observable3<PositionUpdate> positions, Observable3<SizeUpdate> sizes, Observable3<Rect> rectSource) {
        super();
        this.lazyRects = new LazyToken();
        this.lazyCombined = new LazyToken();
        this.module = module;
        this.positions = positions;
        this.sizes = sizes;
        this.rectSource = rectSource;
    }

    /**
     * Leaves every field, including both lazy slots, null.
     */
    public LazyProviderComponent() {
        super();
    }
}
