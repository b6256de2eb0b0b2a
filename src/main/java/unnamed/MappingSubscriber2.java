/*
 * SingleObserver that maps a success value before passing it downstream; subscription and error
 * signals go straight through unchanged.
 */
package unnamed;

public final class MappingSubscriber2<T, R> implements SingleObserver<T> {

    public final SingleObserver<? super R> downstream;
    public final Function4<? super T, ? extends R> mapper;

    public MappingSubscriber2(SingleObserver<? super R> downstream, Function4<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T t) {
        R v;
        try {
            // Either a mapper exception or a null result becomes downstream onError, except fatal
            // errors, which throwIfFatal rethrows. The return keeps downstream from also getting
            // onSuccess.
            v = mapper.apply(t);
            Checks2.requireNonNull(v, "The mapper function returned a null value.");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            onError(ex);
            return;
        }

        downstream.onSuccess(v);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

}
