/*
 * Ends encoding for one encoder of a session: mode 0 (one-argument constructor) targets the audio
 * encoder and mode 1 (marker constructor) the video encoder. With stopImmediately false, the
 * caller's timestampUs is passed straight to the encoder's time callback, onTimeUpdate for audio
 * and onTimestamp for video. With it true, the encoder's stoppingImmediately flag is set and, if
 * the encoder is started (state 2), any pending end-of-stream task is queued and the current time
 * is passed instead. The task returns null in every case.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.Callable;

/*  Mode 0 stops the audio encoder, mode 1 the video encoder, either immediately or at the given timestamp.  */
public final class StopEncodingTask implements Callable {
    public final EncodingSession session;
    public final boolean stopImmediately;
    public final long timestampUs;
    /**
     * 0 unless the marker constructor ran; call() treats any other value as video.
     */
    private int mode;

    public StopEncodingTask(EncodingSession session, boolean stopImmediately, long timestampUs) {
        this.session = session;
        this.stopImmediately = stopImmediately;
        this.timestampUs = timestampUs;
    }

    /**
     * The marker is not read; it only selects mode 1.
     */
    public StopEncodingTask(EncodingSession session, boolean stopImmediately, long timestampUs, byte[] marker) {
        mode = 1;
        this.session = session;
        this.stopImmediately = stopImmediately;
        this.timestampUs = timestampUs;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                {
                    EncodingSession session = this.session;
                    boolean stopImmediately = this.stopImmediately;
                    long timestampUs = this.timestampUs;
                    RecordingCallbacks2 encoder = session.audioEncoder;
                    if (encoder != null) {
                        if (stopImmediately) {
                            Log.i("AudioEncoder", "Stopping immediately");
                            AudioEncoder audioEncoder = (AudioEncoder) encoder;
                            // The flag is set before the lock is taken, so it is written even when
                            // the state check below fails.
                            audioEncoder.stoppingImmediately = true;
                            synchronized (audioEncoder.lock) {
                                // Only a started encoder gets the end-of-stream task and the
                                // current time; in any other state only the flag changes.
                                if (((AudioEncoder) encoder).state == 2) {
                                    // The end-of-stream task is submitted to the encoder's
                                    // executor, so it runs later rather than inside this call.
                                    if (((AudioEncoder) encoder).pendingEndOfStream) {
                                        ((AudioEncoder) encoder).executor.submit(new AudioEndOfStreamTask((AudioEncoder) encoder));
                                    }
                                    // The stop time comes from the audio encoder's own clock
                                    // rather than from timestampUs.
                                    long nowUs = AudioEncoder.currentTimeUs();
                                    ((AudioEncoder) encoder).onTimeUpdate(nowUs);
                                }
                            }
                        } else {
                            encoder.onTimeUpdate(timestampUs);
                        }
                        // This onStart() call follows both paths and is made on the session's
                        // audio encoder; the video branch has no matching call.
                        session.audioEncoder.onStart();
                    }
                    return null;
                }
            default:
                {
                    EncodingSession session = this.session;
                    boolean stopImmediately = this.stopImmediately;
                    long timestampUs = this.timestampUs;
                    TimestampListener encoder = session.videoEncoder;
                    if (encoder != null) {
                        if (stopImmediately) {
                            Log.i("VideoEncoder", "Stopping immediately");
                            VideoEncoder videoEncoder = (VideoEncoder) encoder;
                            videoEncoder.stoppingImmediately = true;
                            synchronized (videoEncoder.lock) {
                                if (((VideoEncoder) encoder).state == 2) {
                                    // For video the end-of-stream task is posted to the encoder's
                                    // handler rather than an executor.
                                    if (((VideoEncoder) encoder).pendingEndOfStream) {
                                        ((VideoEncoder) encoder).handler.post(
                                                new VideoEndOfStreamTask((VideoEncoder) encoder, (char[]) null));
                                    }
                                    // Uptime milliseconds times 1000 gives microseconds, for
                                    // example 5,000 ms becomes 5,000,000.
                                    long nowUs = SystemClock.uptimeMillis() * 1000L;
                                    ((VideoEncoder) encoder).onTimestamp(nowUs);
                                }
                            }
                        } else {
                            encoder.onTimestamp(timestampUs);
                        }
                    }
                    return null;
                }
        }
    }
}
