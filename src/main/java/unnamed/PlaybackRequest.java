package unnamed;

/** A request on a lens session's audio playback channel (CallbackRegistry.getPlaybackChannel). */
public final class PlaybackRequest {
}
