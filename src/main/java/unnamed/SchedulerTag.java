package unnamed;

/** The base of the tags that select a scheduler; TypeCheckFunction maps NoOpTag to NoOpScheduler. */
public abstract class SchedulerTag {
}
