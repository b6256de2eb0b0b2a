package unnamed;

/**
 * A buffer that a decoder hands out with its output for one time; release gives it back to the
 * decoder that owns it.
 */
public abstract class SampleBuffer extends FlagHolder4 {
    /** The time of the output, in microseconds. */
    public long timeUs;

    public abstract void release();
}
