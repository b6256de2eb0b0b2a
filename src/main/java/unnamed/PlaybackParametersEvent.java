/*
 * Event that tells a player listener that its playback parameters changed.
 */
package unnamed;

public final class PlaybackParametersEvent implements ResultListener {
    public final AspectRatio2 playbackParameters;
    /**
     * Set to 1 only by the two-argument constructor, which ignores its byte array; the switch in
     * onResult has no case for that value.
     */
    private int kind;

    public PlaybackParametersEvent(AspectRatio2 playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    // marker constructor for the second kind; both kinds report the same change
    public PlaybackParametersEvent(AspectRatio2 playbackParameters, byte[] bs) {
        kind = 1;
        this.playbackParameters = playbackParameters;
    }

    @Override
    public final void onResult(PlayerListener playerListener) {
        switch (kind) {
            default:
                playerListener.onPlaybackParametersChanged(this.playbackParameters);
                return;
        }
    }
}
