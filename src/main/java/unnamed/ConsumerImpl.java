package unnamed;

/**
 * With the boolean[][] marker: the consumer of errors that no observer handles, which hands each
 * to RxJavaPlugins.onError, wrapped in UnimplementedErrorException.
 */
public final class ConsumerImpl<T> implements Consumer4<T> {
    public ConsumerImpl(boolean[][] marker) {
    }

    @Override
    public final void accept(T error) {
        RxJavaPlugins.onError(new UnimplementedErrorException((Throwable) error));
    }
}
