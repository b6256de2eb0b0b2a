package unnamed;

public final class PassThroughObservable<T> extends mxd<T, T> {

    public PassThroughObservable(qba<T> source) {
        super(source);
    }

    @Override
    public final void bQ(final oej<? super T> dsub) {
        // Each subscriber gets its own pvn wrapper, and no check runs before subscribing.
        b.p(new pvn<>(dsub));
    }
}
