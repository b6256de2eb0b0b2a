/*
 * Five log levels, with their entries exposed as a Kotlin EnumEntries list.
 */
package unnamed;

public enum LogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    USER;

    public static final kotlin.enums.EnumEntries<LogLevel> DEFAULT_FACTORY = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
