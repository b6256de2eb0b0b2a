package unnamed;

/** One of the app's uncaught-exception listeners (binding 128); nothing calls a member of it. */
public final class AnalyticsSetup implements UncaughtExceptionListener {
}
