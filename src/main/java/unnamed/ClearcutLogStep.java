/*
 * Runs after a result code resolves. It asks ClearcutLoggers for the logger that matches the code,
 * serializes the message into a new log event, lets the configurer apply the event's extra fields,
 * sets the source, and sends it. The returned future completes with null once sending finishes, or
 * right away when no logger matches.
 */
package unnamed;

import android.util.Log;

public final class ClearcutLogStep implements kri {
    public final ClearcutLoggers loggers;
    public final liz message;
    public final kah configurer;
    public final String logSource;

    public ClearcutLogStep(ClearcutLoggers loggers, liz message, kah configurer,
                                       String logSource) {
        this.loggers = loggers;
        this.message = message;
        this.configurer = configurer;
        this.logSource = logSource;
    }

    @Override
    public final ktv a(Object resultObject) {
        ClearcutLoggers loggers = this.loggers;
        liz message = this.message;
        kah configurer = this.configurer;
        String logSource = this.logSource;
        ResultCode resultCode = (ResultCode) resultObject;
        // Codes other than 2 and 3 get no logger, so this step resolves to null without sending
        // anything.
        fcl logger = loggers.loggerFor(resultCode);
        if (logger == null) {
            // Drop the event without logging it
            return kug.p(null);
        }

        byte[] bytes = message.toByteArray();
        fch logEvent = logger.c(bytes);
        // The configurer runs before h and k are assigned, so those two assignments override
        // anything it set on them.
        configurer.a(logEvent);
        logEvent.h = logSource;
        logEvent.k = null;
        int code = resultCode.code;
        // Code 2 (case 1) calls b(null) on the event before sending, and code 3 (case 2) sends the
        // event unchanged. The default case throws for any other code.
        switch (code - 1) {
            case 1:
                logEvent.b(null);
                break;
            case 2:
                break;
            default:
                throw new IllegalArgumentException("Dropped logs must not be logged.");
        }

        ktv logFuture = PendingResultFutures.toFuture(logEvent.c());

        // Level 3 is DEBUG in android.util.Log.
        if (Log.isLoggable("Logging.Clearcut", 3)) {
            Log.d("Logging.Clearcut", logEvent.toString());
        }
        return kqz.f(logFuture,
                ExecutorHelper.toNull(), kso.INSTANCE);
    }
}
