/*
 * An abstract Clock that leaves now() to subclasses.
 */
package unnamed;

public abstract class TimestampSource implements Clock {
    @Override
    public abstract long now();
}
