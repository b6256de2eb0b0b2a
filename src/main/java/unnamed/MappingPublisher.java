/*
 * Lazy mapping single: each subscriber starts its own subscription to the source, wrapped in a
 * MappingSubscriber2 that applies the mapper before the result reaches the child.
 */
package unnamed;

public final class MappingPublisher<T, R> extends Single2<R> {
    public final Function4<? super T, ? extends R> mapper;
    public final Subscribable<? extends T> source;

    public MappingPublisher(Subscribable<? extends T> source, Function4<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> child) {
        this.source.subscribe(new MappingSubscriber2<>(child, this.mapper));
    }
}
