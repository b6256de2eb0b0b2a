/*
 * Subscribes source b through p with a new pvn wrapping each subscriber, and adds no state of its
 * own.
 */
package unnamed;

public final class PassThroughObservable<T> extends mxd<T, T> {

    public PassThroughObservable(Collections2<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(final oej<? super T> dsub) {
        b.p(new pvn<>(dsub));
    }
}
