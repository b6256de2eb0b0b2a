/*
 * Adapts MessageLogger onto a LogTracer. Messages are written through LogTracer's
 * java.util.logging logger at a mapped level, and every level other than 1 also records a trace
 * event.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class LoggerAdapter extends MessageLogger {
    public final LogTracer logger;

    public LoggerAdapter(LogTracer tracer, ClockSource timeProvider) {
        this.logger = tracer;
        // The time source is only null-checked and is not kept.
        Checks.checkNotNull(timeProvider, "time");
    }

    // Maps the adapter's level ordinal to a java.util.logging level.
    public static Level toLevel(int i) {
        // Level 3 gives FINER, 4 gives FINE, and every other value, 1 and 2 included, gives
        // FINEST.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                return Level.FINEST;
            }
            return Level.FINE;
        }
        return Level.FINER;
    }

    @Override
    public final void log(int i, String str) {
        TypeInstanceId typeInstanceId = this.logger.logId;
        Level level = toLevel(i);
        // The loggable check skips writing for disabled levels, but the trace event below is
        // recorded either way.
        if (LogTracer.LOGGER.isLoggable(level)) {
            LogTracer.logOnly(typeInstanceId, level, str);
        }
        if (i != 1) {
            this.logger.traceEvent();
        }
    }

    @Override
    public final void logFormatted(int i, String str, Object... objArr) {
        Level level = toLevel(i);
        if (i != 1) {
            this.logger.traceEvent();
        }
        if (LogTracer.LOGGER.isLoggable(level)) {
            // MessageFormat runs only when the level is loggable; otherwise null is passed on, and
            // log's own loggable check keeps it from being written.
            str = MessageFormat.format(str, objArr);
        } else {
            str = null;
        }
        log(i, str);
    }
}
