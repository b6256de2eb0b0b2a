/*
 * Creates two loggers from the stored context on first use, one for each loggable result code, and
 * caches them. log chains a ClearcutLogStep after each event's result future on the executor. It
 * also attaches a catching step for fdx failures, using the shared handler dda.j.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClearcutLoggers {
    fcl primaryLogger;
    fcl secondaryLogger;
    private Context context;
    private Executor executor;

    public ClearcutLoggers() {}

    public ClearcutLoggers(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
    /**
     * synchronized, so concurrent callers share a single instance per code. Code 2 maps to
     * primaryLogger, built with the constructor, and code 3 maps to secondaryLogger, built with
     * fcl.e. Any other code returns null. Creating a logger needs the context, which the
     * no-argument constructor leaves null.
     */
    public final synchronized fcl loggerFor(ResultCode resultCode) {
        int resultCodeCopy = resultCode.code - 1;
        switch (resultCodeCopy) {
            case 1:
                if (primaryLogger == null) {
                    Context context = this.context;
                    this.primaryLogger = new fcl(context, null, null);
                }
                return primaryLogger;
            case 2:
                if (secondaryLogger == null) {
                    Context context = this.context;
                    this.secondaryLogger = fcl.e(context);
                }
                return secondaryLogger;
            default:
                return null;
        }
    }

    public final ktv<Void> log(
            ClearcutEvent event, ktv<ResultCode> resultCode) {
        String logSrc = event.logSource;
        liz message = event.message;
        // Captures the whole event, so the log step can copy its optional fields onto the outgoing
        // event.
        kah configurer = new EventConfigurer(event);
        ktv<Void> invoke = kqz.g(resultCode,
                new ClearcutLogStep(this, message, configurer, logSrc), executor);

        return CloseableFactory.catchingAsync(invoke, fdx.class,
                dda.j, kso.INSTANCE);
    }
}
