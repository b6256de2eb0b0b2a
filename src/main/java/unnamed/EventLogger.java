package unnamed;

/**
 * The app's flow-event logger, the one "SingletonLogger" that the application component builds
 * (EventLoggerImpl): fragments and data services hand it each event as the recorder that holds it.
 */
public interface EventLogger extends FlowEventLogger, TraceSanitizer {
}
