/*
 * Subscribes each source to its own BufferedObserver of a shared ZipCoordinator3. The coordinator
 * is handed to the downstream before any source is subscribed.
 */
package unnamed;

/** Zips several sources through a ZipCoordinator3. */
public final class ZipObservable<T, R> extends Observable3<R> {

    public final Single<? extends T>[] sources;
    public final Function4<? super Object[], ? extends R> zipper;
    public final int bufferSize;

    public ZipObservable(Single<? extends T>[] sources, Function4<? super Object[], ? extends R> zipper, int bufferSize) {
        this.sources = sources;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer2<? super R> observer) {
        // With no sources, completes at once and builds no coordinator.
        if (sources.length == 0) {
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onComplete();
            return;
        }
        ZipCoordinator3<T, R> coordinator = new ZipCoordinator3<>(observer, zipper, sources.length, bufferSize);
        // Handing over the coordinator first lets the downstream dispose it early. The loop then
        // stops subscribing the remaining sources.
        observer.onSubscribe(coordinator);
        for (int i = 0; i < sources.length && !coordinator.cancelled; i++) {
            sources[i].subscribe(coordinator.observers[i]);
        }
    }
}
