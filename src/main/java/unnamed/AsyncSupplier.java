package unnamed;

/** A step that gives its result as a future; kug.u runs it on an executor. */
public interface AsyncSupplier<V> extends krh<V> {
    ListenableFuture2<V> execute();

    @Override
    default ktv<V> a() {
        return execute();
    }
}
