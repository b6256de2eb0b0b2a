package unnamed;

/** The stages of the application's start, each keyed in the startup component by its own type. */
public enum LogEventType {
    STARTUP_LISTENERS,
    LOGGING,
    PRIMES_STARTUP,
    UNCAUGHT_EXCEPTION_HANDLER
}
