/*
 * A Closeable whose close throws no checked exception.
 */
package unnamed;

import java.io.Closeable;

public interface TraceScope2 extends Closeable {

    @Override
    void close();
}
