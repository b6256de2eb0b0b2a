package unnamed;

/**
 * INSTANCE takes items and keeps none, for a subscription whose work is done upstream. The
 * boolean[][] marker makes the consumer of errors that no observer handles: each goes to
 * RxJavaPlugins.onError, wrapped in UnimplementedErrorException.
 */
public final class ConsumerImpl<T> implements Consumer4<T> {
    public static final ConsumerImpl<Object> INSTANCE = new ConsumerImpl<>();

    private final int kind;

    public ConsumerImpl() {
        this.kind = 0;
    }

    public ConsumerImpl(boolean[][] marker) {
        this.kind = 1;
    }

    @Override
    public final void accept(T item) {
        if (this.kind == 1) {
            RxJavaPlugins.onError(new UnimplementedErrorException((Throwable) item));
        }
    }
}
