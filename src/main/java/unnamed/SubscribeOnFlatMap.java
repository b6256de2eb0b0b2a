/*
 * Flat-maps each upstream item into an inner source. The scalar shortcut in CallableFlatMap is
 * tried first; otherwise a FlatMapParent is subscribed with Integer.MAX_VALUE and 1 as its limits.
 */
package unnamed;

public final class SubscribeOnFlatMap<T, U> extends Collections2<U> {

    public final Source<T> source;

    public final Function3<? super T, ? extends Source<? extends U>> mapper;

    public SubscribeOnFlatMap(Source<T> source, Function3<? super T, ? extends Source<? extends U>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super U> s) {
        // A true result means the shortcut has already handled the subscriber, so the upstream is
        // not subscribed a second time.
        if (CallableFlatMap.subscribeScalarFlatMap(source, s, mapper)) {
            return;
        }
        source.subscribe(new FlatMapParent<>(s, mapper, Integer.MAX_VALUE, 1));
    }
}
