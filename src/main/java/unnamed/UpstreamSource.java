/*
 * Observable that subscribes each observer straight to the wrapped GroupedObservable; the
 * no-argument constructor leaves upstream unset until it is assigned.
 */
package unnamed;

public final class UpstreamSource<K, T> extends Observable3<T> {
    public GroupedObservable upstream;

    @Override
    public final void subscribeActual(Observer2 observer2) {
        upstream.subscribe(observer2);
    }

    public UpstreamSource(GroupedObservable<K, T> upstream) {
        this.upstream = upstream;
    }

    public UpstreamSource() {
    }
}
