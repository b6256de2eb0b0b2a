/*
 * Turns a TypedPair's second element, a RetryValue, into EMPTY.take(1) flat-mapped through a
 * RetryFunction for that value. The byte array argument is ignored.
 */
package unnamed;

public final class RetryMapper<T, R> implements Function4 {
    public final RetryDependencies source;

    public RetryMapper(RetryDependencies source, byte[] dummy) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        RetryValue value = (RetryValue) ((TypedPair) obj).second;
        return EmptyObservable.EMPTY.take(1L).flatMap(new RetryFunction<>(value, null));
    }
}
