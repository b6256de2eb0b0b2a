package unnamed;

/** A result that its producer completes once with a value; listeners run when it is done. */
public class PendingResult<V> extends kqv<V> implements ListenableFuture2<V> {
    /** Completes with the value; false when the result was already done. */
    public final boolean complete(V value) {
        return l(value);
    }
}
