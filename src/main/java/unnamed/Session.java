package unnamed;

import java.io.Closeable;

/**
 * Closeable whose close() declares no exception, so callers need not catch IOException. It also
 * exposes its CloseableSourceAdapter lifecycle.
 */
public interface Session extends Closeable {

    @Override
    void close();

    CloseableSourceAdapter getLifecycle();

}
