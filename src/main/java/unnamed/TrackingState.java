package unnamed;

/**
 * The tracking setting handed to a stream (RenderEventListener.onTrackingChanged); a stream passes it on
 * unchanged, and no caller reads anything from it.
 */
public final class TrackingState {
}
