/*
 * Callbacks for each kind of player state change. An implementer must define all eleven methods,
 * since the interface has no default methods.
 */
package unnamed;

/**
 * Hears a player's state changes; ConfigDiffNotifier posts one call per change that it finds.
 */
public interface PlayerListener {
    void onTimelineChanged(Timeline timeline, int reason);

    void onTracksChanged(ItemArray trackGroups, TrackChoices trackSelections);

    void onLoadingChanged(boolean isLoading);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

    /**
     * PlayerImpl flags this change only while playWhenReady is set and the playback state moves
     * into or out of 3.
     */
    void onIsPlayingChanged(boolean isPlaying);

    void onRepeatModeChanged(int repeatMode);

    void onPlayerError(PlaybackException error);

    void onPositionDiscontinuity(int reason);

    void onPlaybackParametersChanged(AspectRatio2 playbackParameters);

    void onSeekProcessed();
}
