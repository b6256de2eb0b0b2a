/*
 * Bundles an executor from Crc32Tables.newExecutor with the latest IOException and the current
 * LoadTask; hasResult is true only while result is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class AsyncLoader {
    public static final TimedIndex longBackoff = new TimedIndex(3, -9223372036854775807L);
    public static final TimedIndex shortBackoff = new TimedIndex(2, -9223372036854775807L);
    public final ExecutorService executor = Crc32Tables.newExecutor();
    public IOException error;
    public LoadTask<? extends ExtractorLoader> result;

    public final boolean hasResult() {
        return result != null;
    }
}
