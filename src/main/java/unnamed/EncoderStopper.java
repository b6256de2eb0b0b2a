package unnamed;

/** Stops an encoder's input; the result is what its caller hands on. */
public interface EncoderStopper {
    Object stop(Object reason);
}
