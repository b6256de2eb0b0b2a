/*
 * Maps each DebugEvent to the carousel element at the holder's current position. It emits a single
 * Component holding that index and element, or returns the empty observable when the adapter has
 * no element at that index.
 */
package unnamed;

public final class SessionResolver<T, R> implements Function3 {
    public final CarouselItemHolder itemHolder;
    public final CarouselAdapter registry;

    public SessionResolver(CarouselAdapter registry, CarouselItemHolder itemHolder) {
        this.registry = registry;
        this.itemHolder = itemHolder;
    }

    @Override // unnamed.Function3
    public final Object apply(Object obj) {
        DebugEvent event = (DebugEvent) obj;
        // The position is read each time apply runs, so the result follows the holder's latest
        // position rather than its position at construction.
        int index = this.itemHolder.position;
        Element element = this.registry.itemAt(index);
        if (element != null) {
            return Observable3.just(new Component(index, element));
        }
        return EmptyObservable.EMPTY;
    }
}
