/*
 * Single that subscribes to source through a SingleFlatMapObserver carrying the downstream
 * observer and the fallback. The fallback's type maps a Throwable to a replacement source, and the
 * third argument is passed as null.
 */
package unnamed;

public final class ResumeOnErrorSingle<T> extends Single2<T> {
    public final Subscribable<? extends T> source;
    public final Function4<? super Throwable, ? extends Subscribable<? extends T>> fallback;

    public ResumeOnErrorSingle(Subscribable<? extends T> source, Function4<? super Throwable, ? extends Subscribable<? extends T>> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleFlatMapObserver<>(observer, fallback, null));
    }
}
