/*
 * Runs one of two session-level transitions synchronously and returns CompletedFuture.INSTANCE, so
 * callers see an already finished result. Mode 0 (one-argument constructor) stops the muxer,
 * detaches the session's listener from it, closes the video and then the audio encoder when
 * present, closes the muxer, and sets the session state to 4. Mode 1 (marker constructor) sets the
 * session state to 2 and starts the encoder watcher's periodic track check unless the watcher
 * reports that it has already started or closed.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/*  Mode 0 shuts the session down; mode 1 marks it as recording and starts the encoder watcher.  */
public final class StopOrStartTask implements AsyncSupplier {
    public final EncodingSession session;
    private int mode;

    public StopOrStartTask(EncodingSession session) {
        this.session = session;
    }

    public StopOrStartTask(EncodingSession session, byte[] marker) {
        mode = 1;
        this.session = session;
    }

    @Override
    public final ListenableFuture2 execute() {
        switch (mode) {
            case 0:
                {
                    EncodingSession session = this.session;
                    // The muxer is stopped before any encoder is closed and is itself closed only
                    // after both encoders.
                    session.muxer.stop();
                    RecorderBase muxerListener = session.muxerListener;
                    // The listener is removed only if one was registered. The cast assumes the
                    // muxer is a MultiMediaMuxer.
                    if (muxerListener != null) {
                        ((MultiMediaMuxer) session.muxer).recorders.remove(muxerListener);
                    }
                    TimestampListener videoEncoder = session.videoEncoder;
                    if (videoEncoder != null) {
                        videoEncoder.close();
                    }
                    RecordingCallbacks2 audioEncoder = session.audioEncoder;
                    if (audioEncoder != null) {
                        audioEncoder.close();
                    }
                    session.muxer.close();
                    synchronized (session.lock) {
                        // State 4 is written under the session lock only after every close above
                        // has returned.
                        session.state = 4;
                    }
                    return CompletedFuture.INSTANCE;
                }
            default:
                {
                    EncodingSession session = this.session;
                    synchronized (session.lock) {
                        // The session is marked 2 before the watcher is started.
                        session.state = 2;
                    }
                    EncoderWatcher watcher = session.watcher;
                    // This flag is checked before the watcher's lock is taken.
                    if (!watcher.startedOrClosed) {
                        boolean paused = watcher.paused;
                        synchronized (watcher.lock) {
                            // The start time is uptime converted to microseconds, for example
                            // 2,000 ms becomes 2,000,000.
                            watcher.startTimeUs = TimeUnit.MILLISECONDS.toMicros(SystemClock.uptimeMillis());
                            // Re-entering the same monitor is allowed in Java, so this nested lock
                            // does not block.
                            synchronized (watcher.lock) {
                                // The null check keeps a second periodic task from being scheduled
                                // while one is already stored.
                                if (watcher.trackCheckFuture == null) {
                                    Log.d("EncWatcher", "Start periodic track check.");
                                    // The first check runs at once (delay 0) and then every 1000
                                    // ms at a fixed rate.
                                    watcher.trackCheckFuture = watcher.scheduler.scheduleAtFixedRate(
                                            new TrackCheckTask(watcher), 0L, 1000L, TimeUnit.MILLISECONDS);
                                }
                            }
                            Log.v("EncWatcher", "Started.");
                        }
                    } else {
                        Log.v("EncWatcher", "Already started or closed.");
                    }
                    return CompletedFuture.INSTANCE;
                }
        }
    }
}
