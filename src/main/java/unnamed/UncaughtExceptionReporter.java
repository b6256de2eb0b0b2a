package unnamed;

import java.util.Set;

/**
 * The startup stage for uncaught exceptions (LogEventType.UNCAUGHT_EXCEPTION_HANDLER in the
 * component's StartupComponent): it holds the provider of the app's uncaught-exception listeners.
 */
public final class UncaughtExceptionReporter {
    public final Provider6<Set<UncaughtExceptionListener>> listenersProvider;

    public UncaughtExceptionReporter(Provider6<Set<UncaughtExceptionListener>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }
}
