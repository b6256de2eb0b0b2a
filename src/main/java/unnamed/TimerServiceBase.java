package unnamed;

/** The base of the metric services that record timers. */
public abstract class TimerServiceBase {}
