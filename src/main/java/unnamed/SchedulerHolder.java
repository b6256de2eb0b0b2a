package unnamed;

/**
 * A lens session listener type.
 */
public interface SchedulerHolder extends LensSessionListener {
}
