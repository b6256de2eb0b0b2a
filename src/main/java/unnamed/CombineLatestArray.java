/*
 * A Single that subscribes to an array of sources and passes their values to the combiner as an
 * Object array. With exactly one source it only maps that source's value. Otherwise a shared
 * ZipState collects the values, with one inner observer per source index.
 */
package unnamed;

public final class CombineLatestArray<T, R> extends Single2<R> {
    public final Function4<? super Object[], ? extends R> combiner;
    public final Subscribable<? extends T>[] sources;

    public CombineLatestArray(Subscribable<? extends T>[] singleSourceArr, Function4<? super Object[], ? extends R> function4) {
        this.sources = singleSourceArr;
        this.combiner = function4;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> singleObserver) {
        Subscribable<? extends T>[] singleSourceArr = this.sources;
        int length = singleSourceArr.length;
        if (length == 1) {
            // One source needs no coordination: its value goes to the combiner as a one-element array.
            singleSourceArr[0].subscribe(new MappingSubscriber2<>(singleObserver, new ZipFunction(this)));
            return;
        }
        // ZipState goes to the observer before any source subscribes, so a disposal during the
        // loop is caught by isDisposed and stops further subscriptions.
        ZipState zipState = new ZipState<>(singleObserver, length, this.combiner);
        singleObserver.onSubscribe(zipState);
        for (int i = 0; i < length; i++) {
            if (zipState.isDisposed()) {
                return;
            }
            Subscribable singleSource = singleSourceArr[i];
            // A null entry is reported as an error at its index, and no later sources are
            // subscribed.
            if (singleSource == null) {
                zipState.innerError(new NullPointerException("One of the sources is null"), i);
                return;
            }
            // Each source subscribes with the inner observer at its own index, so results line up
            // with the sources array.
            singleSource.subscribe(zipState.observers[i]);
        }
    }
}
