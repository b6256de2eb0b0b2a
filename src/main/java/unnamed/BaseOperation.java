package unnamed;

/**
 * Declares no members; all behaviour is inherited from Scheduler.
 */
public abstract class BaseOperation extends Scheduler
{
}
