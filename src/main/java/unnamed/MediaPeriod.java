package unnamed;

/**
 * A period of media that a source opens for playing and later hands back (KeyedRequestCache keys
 * it); the calls that load, seek and read it stand in SeekableMediaPeriod.
 */
public interface MediaPeriod {
}
