package unnamed;

/**
 * Reordering these constants changes their ordinal values.
 */
public enum LogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    USER;

    public static final LogLevelFactory DEFAULT_FACTORY = new LogLevelFactory();
}
