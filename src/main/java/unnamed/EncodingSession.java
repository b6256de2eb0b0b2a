package unnamed;

import android.os.SystemClock;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.io.FileDescriptor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The codec recorder: a video encoder, an audio encoder (null when audio is off) and the muxer they
 * write to. Its steps run in order on one executor: start() starts the encoders, then marks the
 * session recording (state 2) and starts the watcher; stop() ends both streams; once the video
 * stream has ended, shutdown() stops and closes the muxer and the encoders (state 4).
 * HandlerRecorderBuilder builds it as the recorder of the rates that capture at the rate they encode.
 */
public final class EncodingSession implements Recorder2 {
    public final Object lock = new Object();
    public int state = 1;
    public final Muxer muxer;
    public final TimestampListener videoEncoder;
    public final RecordingCallbacks2 audioEncoder;
    /** Told by the muxer of its events; removed from it on close. */
    public RecorderBase muxerListener;
    public final EncoderWatcher watcher;
    private final EncoderEventListener listener;
    private final kty executor;
    private final SettableFuture<Object> closed = SettableFuture.create();
    private boolean closing;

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
        // Closes on the encoder's thread, once the callback that ended the stream has told the recording why.
        videoEncoder.completion.thenRun(() -> videoEncoder.handler.post(this::shutdown));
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

    /** The builder configured the encoders and the muxer: the future only confirms that the session is ready. */
    @Override
    public final ListenableFuture2<Void> prepare() {
        synchronized (lock) {
            kbg.p(state == 1);
        }
        return kug.p(null);
    }

    /** Starts recording; the recording hears the muxer's and the encoders' events. */
    @Override
    public final ListenableFuture2<Void> start(RecorderBase recording) {
        muxerListener = recording;
        ((MultiMediaMuxer) muxer).recorders.add(recording);
        return FluentFuture.from(start()).transform(result -> null, DirectExecutor.INSTANCE);
    }

    /** How long the written video is, in milliseconds; absent before the session starts. */
    @Override
    public final kao<Long> getRecordedDuration() {
        synchronized (lock) {
            if (state == 1) {
                return kao.f(null);
            }
        }
        return kao.g(((MultiMediaMuxer) muxer).progress.durationMs);
    }

    /**
     * Ends both streams now; the future is done once the session has closed its muxer. A caller's
     * cancel of it leaves the closing to run.
     */
    @Override
    public final ListenableFuture2<Void> stop() {
        stop(false, TimeUnit.MILLISECONDS.toMicros(SystemClock.uptimeMillis()));
        return FluentFuture.from(Futures.nonCancellationPropagating(closed))
                .transform(result -> null, DirectExecutor.INSTANCE);
    }

    /** The muxer writes one file: the recorder can't go on in another. */
    @Override
    public final void setOutputFileDescriptor(FileDescriptor fileDescriptor) {
        throw new UnsupportedOperationException("The codec recorder writes one file.");
    }

    @Override
    public final ListenableFuture2<Void> shutdown() {
        synchronized (lock) {
            if (!closing) {
                closing = true;
                watcher.close();
                closed.setFuture(kug.u(new StopOrStartTask(this), executor));
            }
        }
        return FluentFuture.from(closed).transform(result -> null, DirectExecutor.INSTANCE);
    }

    @Override
    public final void close() {
        shutdown();
    }
}
