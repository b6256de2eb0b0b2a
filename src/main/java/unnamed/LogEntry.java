package unnamed;

/** One entry of a log, at its level; the entries at USER level are those shown to the user. */
public final class LogEntry {
    public final LogLevel level;

    public LogEntry(LogLevel level) {
        this.level = level;
    }
}
