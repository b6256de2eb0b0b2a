/*
 * Supplies a CameraLiteMetricsLogger on demand: each call asks the held InteractionLoggerImpl's
 * loggerProvider for a logger and returns it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionCallable2 implements Callable {
    public final InteractionLoggerImpl interactionLogger;

    public SessionCallable2(InteractionLoggerImpl interactionLoggerImpl) {
        this.interactionLogger = interactionLoggerImpl;
    }

    @Override
    public final Object call() {
        return (CameraLiteMetricsLogger) this.interactionLogger.loggerProvider.get();
    }
}
