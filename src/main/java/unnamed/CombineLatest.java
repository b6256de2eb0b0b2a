package unnamed;

import java.util.Arrays;

/**
 * The touch plugin's four streams taken together (LazyProviderComponent): the lens, the tap positions,
 * the view sizes and the rectangles, in that order.
 */
public final class CombineLatest {
    public final Observable3<?> lenses;
    public final Observable3<?> positions;
    public final Observable3<?> sizes;
    public final Observable3<?> rects;

    public CombineLatest(Observable3<?> lenses, Observable3<?> positions, Observable3<?> sizes, Observable3<?> rects) {
        this.lenses = lenses;
        this.positions = positions;
        this.sizes = sizes;
        this.rects = rects;
    }

    /** Once every stream has a value, each new value gives the latest of all four, in source order. */
    public Observable3<Object[]> combine() {
        return Observable3.combineLatest(Arrays.asList(lenses, positions, sizes, rects), values -> values);
    }
}
