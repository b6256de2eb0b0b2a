package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player as its application thread sees it: the state that the playback thread acknowledges
 * through PlaybackHandler, and the listeners that hear of each change, one notification after the
 * other in the order of the changes.
 */
public final class PlayerImpl {
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> pendingNotifications = new ArrayDeque<>();
    public final ValueHolder6 trackSelector;
    public PlaybackInfo playbackInfo;
    public AspectRatio2 playbackParameters = AspectRatio2.DEFAULT;
    public boolean playWhenReady;
    public int pendingOperationAcks;
    public int pendingSetPlaybackParametersAcks;
    public boolean hasPendingSeek;
    public boolean hasPendingDiscontinuity;
    public int maskingWindowIndex;
    public int maskingPeriodIndex;
    public long maskingWindowPositionMs;

    public PlayerImpl(ValueHolder6 trackSelector, SelectionResult emptySelection) {
        this.trackSelector = trackSelector;
        this.playbackInfo = PlaybackInfo.createDummy(0L, emptySelection);
    }

    public void notifyListeners(ResultListener event) {
        notifyListeners(() -> EventDispatch.post(listeners, event));
    }

    // A notification posted while another runs waits until that one has reached every listener.
    private void notifyListeners(Runnable notification) {
        boolean running = !pendingNotifications.isEmpty();
        pendingNotifications.addLast(notification);
        if (running) {
            return;
        }
        while (!pendingNotifications.isEmpty()) {
            pendingNotifications.peekFirst().run();
            pendingNotifications.removeFirst();
        }
    }

    public void updatePlaybackInfo(PlaybackInfo info, boolean positionDiscontinuity, int discontinuityReason,
            int timelineChangeReason, boolean seekProcessed) {
        PlaybackInfo previous = playbackInfo;
        playbackInfo = info;
        // Playing = ready (state 3) and asked to play.
        boolean isPlayingChanged = playWhenReady && (previous.playbackState == 3) != (info.playbackState == 3);
        notifyListeners(new ConfigDiffNotifier(info, previous, listeners, trackSelector, positionDiscontinuity,
                discontinuityReason, timelineChangeReason, seekProcessed, playWhenReady, isPlayingChanged));
    }
}
