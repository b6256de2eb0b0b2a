/*
 * Works out, at construction, which parts of a player's state differ between a current and a next
 * PlaybackInfo, and on run posts one event per changed part to a snapshot of the listeners. The
 * constructor does all the comparisons, so run only reads final flags. Events are posted in a
 * fixed order. Each PlayerEventDispatcher variant is chosen by the type of the null array passed
 * to its constructor.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigDiffNotifier implements Runnable {

    public final PlaybackInfo currentState;

    public final CopyOnWriteArrayList<PlayerListener> pipeline;

    public final ValueHolder6 state;

    public final boolean sessionTransfered;

    public final int currentIndex;

    public final int maxIndex;

    public final boolean settingsChanged;

    public final boolean muted;

    public final boolean isPlayingChange;

    public final boolean timelineChanged;

    public final boolean trackGroupsChanged;

    public final boolean staticMetadataChanged;

    public ConfigDiffNotifier(PlaybackInfo currentState, PlaybackInfo nextState, CopyOnWriteArrayList<PlayerListener> listenerPipeline, ValueHolder6 operationStream, boolean sessionTransfered, int currentIndex, int maxIndex, boolean settingsChanged, boolean muted, boolean isPlayingChanged) {
        this.currentState = currentState;
        // Copies the listener list so listeners added or removed after construction do not change
        // who receives these events.
        this.pipeline = new CopyOnWriteArrayList(listenerPipeline);
        this.state = operationStream;
        this.sessionTransfered = sessionTransfered;
        this.currentIndex = currentIndex;
        this.maxIndex = maxIndex;
        this.settingsChanged = settingsChanged;
        this.muted = muted;
        this.isPlayingChange = isPlayingChanged;
        // Each flag below compares the two states with !=, so object fields count as changed only
        // when the references differ, not when equals would.
        this.timelineChanged = nextState.playbackState != currentState.playbackState;
        // A change away from a null current trackGroups does not count, so the first assignment
        // posts no track event.
        this.trackGroupsChanged = nextState.trackGroups != currentState.trackGroups && currentState.trackGroups != null;
        this.staticMetadataChanged = nextState.timeline != currentState.timeline;
        this.timingChanged = nextState.isLoading != currentState.isLoading;
        this.statsChanged = nextState.loadingMediaPeriodId != currentState.loadingMediaPeriodId;
    }

    public final boolean timingChanged;

    public final boolean statsChanged;

    @Override
    public final void run() {
        // A maxIndex of zero forces this event even when the timeline reference is unchanged.
        if (this.staticMetadataChanged || this.maxIndex == 0) {
            // The cast null only selects a constructor overload; the same holds for each
            // dispatcher below.
            EventDispatch.post(this.pipeline, new PlayerEventDispatcher(this, (float[])null));
        }

        if (this.sessionTransfered) {
            EventDispatch.post(this.pipeline, new PlayerEventDispatcher(this, (byte[])null));
        }

        if (this.trackGroupsChanged) {
            EventDispatch.post(this.pipeline, new PlayerEventDispatcher(this, (boolean[])null));
        }

        if (this.statsChanged) {
            Object selection = this.currentState.loadingMediaPeriodId.info;
            this.state.getClass();
            EventDispatch.post(this.pipeline, new PlayerEventDispatcher(this, (char[])null));
        }

        if (this.timingChanged) {
            EventDispatch.post(this.pipeline, new PlayerEventDispatcher(this));
        }

        if (this.timelineChanged) {
            EventDispatch.post(this.pipeline, new PlayerEventDispatcher(this, (short[])null));
        }

        if (this.isPlayingChange) {
            EventDispatch.post(this.pipeline, new PlayerEventDispatcher(this, (int[])null));
        }

        if (this.settingsChanged) {
            // Settings changes post the shared SEEK_PROCESSED constant instead of a dispatcher
            // bound to this notifier.
            EventDispatch.post(this.pipeline, SeekEvent.SEEK_PROCESSED);
        }
    }
}
