/*
 * A two-constant enum that acts as an always-empty queue and a disposable. INSTANCE reports itself
 * disposed and NEVER does not.
 */
package unnamed;

public enum EmptyDisposable2 implements DisposableValue<Object> {
    INSTANCE, NEVER;

    EmptyDisposable2() {
    }


    /**
     * Calls onSubscribe before onError, so the observer holds a disposable before the error
     * reaches it.
     */
    public static void error(Throwable e, Observer2<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    @Override
    public final int resolveIndex(int i) {
        // Only mode bit 2 is supported.
        return i & 2;
    }

    @Override
    public final void clear() { }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void dispose() { }

    @Override
    public final boolean isDisposed() {
        return this == INSTANCE;
    }
}
