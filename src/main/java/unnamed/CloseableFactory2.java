package unnamed;

import java.io.Closeable;

/**
 * Makes a Closeable handle for a given kind of LensInput.
 */
public interface CloseableFactory2<P extends LensInput> {

    Closeable createCloseable(P p);

}
