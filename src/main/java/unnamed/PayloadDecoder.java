package unnamed;

/**
 * A decoder that turns the bytes of one subtitle sample into its cues.
 */
public abstract class PayloadDecoder extends BufferPool {
    /** reset tells that the sample does not continue the one before, after a seek. */
    public abstract SampleIndex decode(byte[] data, int length, boolean reset);
}
