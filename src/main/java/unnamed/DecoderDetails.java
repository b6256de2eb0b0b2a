package unnamed;

/** The decoder that a DecoderInitException names as the one that failed, when one was chosen. */
public final class DecoderDetails {
}
