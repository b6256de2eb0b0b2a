package unnamed;

/** The source of the current time that DateUtils holds: the system clock (DateUtils.currentTimeMillis). */
public final class TimeSettings {
}
