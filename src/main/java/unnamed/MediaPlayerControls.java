package unnamed;

/**
 * Playback control surface. getPlayerState returns the current track source.
 */
public interface MediaPlayerControls extends MessageHandler2 {
   void setVolume(float volume);

   TrackSource getPlayerState();

   void seekTo(long position, long timeout);

   boolean isPlaying();

   boolean isLoading();
}
