/*
 * Supplies a ScheduledExecutorService and redeclares close so that it throws no checked exception.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledExecutorProvider extends Closeable {
    ScheduledExecutorService getExecutor();

    @Override
    void close();
}
