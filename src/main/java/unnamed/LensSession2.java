package unnamed;

import java.io.Closeable;

/**
 * Closing comes from Closeable. getServices is the only member added here.
 */
public interface LensSession2 extends Closeable
{
    /**
     * Returns the services of this session.
     */
    LensServices getServices();
}
