/*
 * Delivers one listener callback, chosen at construction and filled from the notifier's current
 * state. Each constructor ignores its array argument; the argument's type only sets eventType,
 * which onResult switches on.
 */
package unnamed;

public final class PlayerEventDispatcher implements ResultListener {
    public final ConfigDiffNotifier source;
    /**
     * 0 with no array (loading changed), 1 byte, 2 char, 3 short, 4 int, 5 boolean. The 6 set by
     * the float constructor has no case and takes the default timeline callback.
     */
    private int eventType;

    public PlayerEventDispatcher(ConfigDiffNotifier source, byte[] bytes) {
        eventType = 1;
        this.source = source;
    }

    public PlayerEventDispatcher(ConfigDiffNotifier source, char[] chars) {
        eventType = 2;
        this.source = source;
    }

    public PlayerEventDispatcher(ConfigDiffNotifier source, float[] floats) {
        eventType = 6;
        this.source = source;
    }

    public PlayerEventDispatcher(ConfigDiffNotifier source, int[] ints) {
        eventType = 4;
        this.source = source;
    }

    public PlayerEventDispatcher(ConfigDiffNotifier source, short[] shorts) {
        eventType = 3;
        this.source = source;
    }

    public PlayerEventDispatcher(ConfigDiffNotifier source, boolean[] flags) {
        eventType = 5;
        this.source = source;
    }

    public PlayerEventDispatcher(ConfigDiffNotifier source) {
        this.source = source;
    }

    @Override
    public final void onResult(PlayerListener listener) {
        switch (eventType) {
            case 0:
                listener.onLoadingChanged(source.currentState.isLoading);
                break;
            case 1:
                listener.onPositionDiscontinuity(source.currentIndex);
                break;
            case 2:
                PlaybackInfo info = source.currentState;
                listener.onTracksChanged(info.trackSelectorResult, info.loadingMediaPeriodId.c);
                break;
            case 3:
                listener.onPlayerStateChanged(
                        source.muted,
                        source.currentState.playbackState
                );
                break;
            case 4:
                // True only when playbackState equals 3; every other state reports not playing.
                listener.onIsPlayingChanged(source.currentState.playbackState == 3);
                break;
            case 5:
                // The error callback receives currentState.trackGroups.
                listener.onPlayerError(source.currentState.trackGroups);
                break;
            default:
                // The default covers eventType 6 and any other value, sending the timeline along
                // with source.maxIndex.
                listener.onTimelineChanged(
                        source.currentState.timeline,
                        source.maxIndex
                );
        }
    }
}
