package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Watches a recording's video track: from the start, TrackCheckTask looks every second whether the
 * video encoder wrote a frame, and reports VIDEO_TRACK_FAILED_TO_START to the session's listener
 * when none came within START_TIMEOUT_US.
 */
public final class EncoderWatcher {
    static final long START_TIMEOUT_US = TimeUnit.SECONDS.toMicros(3);
    public final Object lock = new Object();
    public final ScheduledExecutorService scheduler;
    /** The watched session, whose listener hears the failure. */
    public final EncodingSession methodKey;
    public boolean startedOrClosed;
    public boolean paused;
    public long startTimeUs;
    public ScheduledFuture<?> trackCheckFuture;

    public EncoderWatcher(EncodingSession session, ScheduledExecutorService scheduler) {
        this.methodKey = session;
        this.scheduler = scheduler;
    }

    /** Ends the checks; a watcher once closed doesn't start again. */
    public final void close() {
        synchronized (lock) {
            startedOrClosed = true;
            if (trackCheckFuture != null) {
                trackCheckFuture.cancel(false);
            }
        }
    }

    final long elapsedUs() {
        return TimeUnit.MILLISECONDS.toMicros(SystemClock.uptimeMillis()) - startTimeUs;
    }
}
