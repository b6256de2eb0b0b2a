package unnamed;

/** A state of the lens carousel's work, sent to a {@link TaskQueue}. */
public abstract class BaseTask {
}
