package unnamed;

/**
 * Hooks of the schedulers. {@link #enabled}, when set, tells whether the scheduler hooks are on;
 * none is set by default.
 */
public final class SchedulerHooks {
    public static volatile Provider5<Boolean> enabled;

    private SchedulerHooks() {
    }
}
