package unnamed;

/** The base of the schedulers that a SchedulerTag selects, such as NoOpScheduler. */
public abstract class SchedulerBase {
}
