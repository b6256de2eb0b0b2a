package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.Executor;

/**
 * One MediaPlayer and the state it is in. Preparing and starting are requested by flags: the
 * player prepares once its data source is set, and starts once it is prepared. State changes run
 * on the main thread.
 */
public final class ManagedMediaPlayer {
    public final TraceWrapper traceWrapper;
    public final ListeningExecutorService backgroundExecutor;
    public final Executor callbackExecutor;
    public final Context context;
    public MediaPlayer mediaPlayer;
    public PlayerState state = PlayerState.STATE_IDLE;
    public boolean prepareRequested;
    public boolean startRequested;

    public final MediaPlayer.OnCompletionListener completionListener = mediaPlayer -> {
        checkThread();
        this.state = PlayerState.STATE_PLAYBACK_COMPLETED;
    };

    public final MediaPlayer.OnErrorListener errorListener = (mediaPlayer, what, extra) -> {
        checkThread();
        this.state = PlayerState.STATE_ERROR;
        return true;
    };

    public final MediaPlayer.OnPreparedListener preparedListener = mediaPlayer -> {
        checkThread();
        this.state = PlayerState.STATE_PREPARED;
        startIfRequested();
    };

    /** A seek leaves the state as it was. */
    public final MediaPlayer.OnSeekCompleteListener seekCompleteListener = mediaPlayer -> checkThread();

    /** Sounds have no video. */
    public final MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = (mediaPlayer, width, height) -> checkThread();

    public ManagedMediaPlayer(TraceWrapper traceWrapper, ListeningExecutorService backgroundExecutor,
                              Executor callbackExecutor, Context context) {
        this.traceWrapper = traceWrapper;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.context = context;
    }

    public final void checkThread() {
        ThreadChecks.checkMainThread();
    }

    /** Starts preparing when that was requested and the data source is set. */
    public final void prepareIfRequested() {
        checkThread();
        if (this.prepareRequested && this.mediaPlayer != null && this.state == PlayerState.STATE_INITIALIZED) {
            this.prepareRequested = false;
            this.state = PlayerState.STATE_PREPARING;
            this.mediaPlayer.prepareAsync();
        }
    }

    /** Starts playing when that was requested and the player is prepared or has played to its end. */
    public final void startIfRequested() {
        checkThread();
        if (this.startRequested && this.mediaPlayer != null
                && (this.state == PlayerState.STATE_PREPARED || this.state == PlayerState.STATE_PLAYBACK_COMPLETED)) {
            this.startRequested = false;
            this.mediaPlayer.start();
            this.state = PlayerState.STATE_STARTED;
        }
    }

    public final void release() {
        checkThread();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.state = PlayerState.STATE_END;
    }
}
