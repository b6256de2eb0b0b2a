package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A channel's tracer, behind its LoggerAdapter: the id that the channel's log lines carry, the
 * logger they go to, and the count of the channel events traced so far.
 */
public final class LogTracer {
    public static final Logger LOGGER = Logger.getLogger(LogTracer.class.getName());

    public final TypeInstanceId logId;
    private final AtomicLong eventsTraced = new AtomicLong();

    public LogTracer(TypeInstanceId logId) {
        this.logId = logId;
    }

    /** Writes one line, "[id] message", to the logger and traces nothing. */
    public static void logOnly(TypeInstanceId logId, Level level, String message) {
        LOGGER.log(level, "[" + logId + "] " + message);
    }

    /** Counts one traced channel event. */
    public final void traceEvent() {
        eventsTraced.incrementAndGet();
    }
}
