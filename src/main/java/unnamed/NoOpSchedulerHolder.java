/*
 * A LensEvent subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoOpSchedulerHolder extends LensEvent
{
    public static final NoOpSchedulerHolder INSTANCE = new NoOpSchedulerHolder();
}
