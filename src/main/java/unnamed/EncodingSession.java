package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The codec recorder: a video encoder, an audio encoder (null when audio is off) and the muxer they
 * write to. Its steps run in order on one executor: start() starts the encoders, then marks the
 * session recording (state 2) and starts the watcher; stop() ends both streams; once the video
 * stream has ended, close() stops and closes the muxer and the encoders (state 4).
 */
public final class EncodingSession {
    public final Object lock = new Object();
    public int state = 1;
    public final Muxer muxer;
    public final TimestampListener videoEncoder;
    public final RecordingCallbacks2 audioEncoder;
    /** Told by the muxer when it starts; removed from it on close. */
    public final RecorderBase muxerListener;
    public final EncoderWatcher watcher;
    private final EncoderEventListener listener;
    private final kty executor;

    public EncodingSession(MultiMediaMuxer muxer, VideoEncoder videoEncoder, RecordingCallbacks2 audioEncoder,
                           RecorderBase muxerListener, EncoderEventListener listener, kty executor,
                           ScheduledExecutorService scheduler) {
        this.muxer = muxer;
        this.videoEncoder = videoEncoder;
        this.audioEncoder = audioEncoder;
        this.muxerListener = muxerListener;
        this.listener = listener;
        this.executor = executor;
        this.watcher = new EncoderWatcher(this, scheduler);
        if (muxerListener != null) {
            muxer.recorders.add(muxerListener);
        }
        videoEncoder.completion.thenRun(this::close);
    }

    public final EncoderEventListener getListener() {
        return listener;
    }

    public final ktv<Object> start() {
        executor.submit(new EncoderStateCheckTask(this));
        executor.submit(new EncoderStateCheckTask(this, null));
        return kug.u(new StopOrStartTask(this, null), executor);
    }

    /** Stops both encoders at once, or at the given time (uptime in microseconds). */
    public final void stop(boolean immediately, long timestampUs) {
        executor.submit(new StopEncodingTask(this, immediately, timestampUs));
        executor.submit(new StopEncodingTask(this, immediately, timestampUs, null));
    }

    public final ktv<Object> close() {
        watcher.close();
        return kug.u(new StopOrStartTask(this), executor);
    }
}
