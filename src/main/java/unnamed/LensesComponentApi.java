package unnamed;

import java.io.Closeable;

/**
 * The lenses component as its owner holds it: the session component registers it with
 * Closeables.wrap, so closing the session closes it.
 */
public interface LensesComponentApi extends Closeable {
    @Override
    void close();
}
