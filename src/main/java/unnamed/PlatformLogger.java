package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Where the HTTP client reports what it finds wrong at run time. */
public final class PlatformLogger {
    public static final PlatformLogger INSTANCE = new PlatformLogger();
    public static final Logger logger = Logger.getLogger("OkHttp");

    /** Reports a resource that was never closed; {@code stackTrace}, if a Throwable, tells where it was made. */
    public final void logCloseableLeak(String message, Object stackTrace) {
        logger.log(Level.WARNING, message, stackTrace instanceof Throwable ? (Throwable) stackTrace : null);
    }
}
