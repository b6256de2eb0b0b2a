package unnamed;

/**
 * A length of time, the type of a Countdown's duration.
 */
public final class TimeSpan {
}
