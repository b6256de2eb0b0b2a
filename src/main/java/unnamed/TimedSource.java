/*
 * Abstract source exposing elapsed nanoseconds, attachment to a ProtoOutputChannel, and a
 * ContentType delegate.
 */
package unnamed;

public abstract class TimedSource {
    public abstract long elapsedNanos();

    public abstract void attach(ProtoOutputChannel protoOutputChannel);

    public abstract ContentType getDelegate();
}
