/*
 * Empty event that the focus states send to the activity when they go back to auto focus.
 */
package unnamed;

public final class LockTimeoutTask implements Event2
{
    public LockTimeoutTask()
    {
    }
}
