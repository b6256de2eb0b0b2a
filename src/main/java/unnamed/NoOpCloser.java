package unnamed;

import java.io.Closeable;

/**
 * Singleton factory that ignores its LensInput and always returns the shared ArrayValue.EMPTY,
 * whose close() does nothing.
 */
public final class NoOpCloser implements CloseableFactory2<LensInput> {

    public static final NoOpCloser INSTANCE = new NoOpCloser();

    private NoOpCloser() {
    }

    @Override
    public final Closeable createCloseable(LensInput p) {
        return ArrayValue.EMPTY;
    }

}
