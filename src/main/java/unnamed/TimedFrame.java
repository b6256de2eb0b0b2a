/*
 * Abstract frame with a mutable timestamp and index; subclasses define release.
 */
package unnamed;

public abstract class TimedFrame extends FlagHolder4
{
    public long timestamp;
    public int index;
    
    public abstract void release();
}
