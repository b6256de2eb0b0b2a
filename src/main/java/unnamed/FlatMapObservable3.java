/*
 * Offers the subscriber to lqm.a with source b and the mapper first. If that returns true, the
 * source is left unsubscribed. Otherwise b.i subscribes a new odx that wraps the subscriber and
 * the mapper.
 */
package unnamed;

public final class FlatMapObservable3<T, R> extends mxd<T, R> {

    public final sio<? super T, ? extends nwc<? extends R>> mapper;

    public FlatMapObservable3(Collections2<T> source, sio<? super T, ? extends nwc<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(final oej<? super R> dsub) {
        if (lqm.a(b, dsub, mapper)) {
            return;
        }

        b.i(new odx<>(dsub, mapper));
    }
}
