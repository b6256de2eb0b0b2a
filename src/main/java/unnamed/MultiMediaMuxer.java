package unnamed;

import android.media.MediaCodec;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The codec recorder's muxer: a video track and an audio track (forbidden when audio is off) in one
 * MediaMuxer. It starts once every required track is added (startFuture then completes); its
 * recorders hear on the executor of each written sample. Built without a listener, it is the
 * encoders' listener itself and hands their errors and its own to its recorders. A sample past the
 * media limit's end (the maximum duration) or past maxFileSize is not written: the recorders hear
 * once that the duration (CallbackDispatchTask m=4) or the size (m=2) was reached. States: 1 ready,
 * 2 started, 3 stopped, 4 closed.
 */
public final class MultiMediaMuxer implements Muxer, EncoderEventListener {
    public final Object lock = new Object();
    public int state = 1;
    public final Track videoTrack = new Track(1);
    public final Track audioTrack;
    public MuxerWrapper wrapper;
    public final MuxerEventListener eventListener;
    public final Set<RecorderBase> recorders = new CopyOnWriteArraySet<>();
    public boolean paused;
    public boolean started;
    public final MediaStoreVideoUpdatedFields progress = new MediaStoreVideoUpdatedFields();
    public TimestampPair mediaLimit;
    /** The most bytes that the file takes; 0 for no limit. */
    public long maxFileSize;
    private long writtenBytes;
    /** Set once the MediaMuxer refused a sample: the file is lost, and nothing more is written. */
    private boolean writeFailed;
    /** Set once a media limit or maxFileSize was reached: its recorders heard, and nothing more is written. */
    private boolean limitReached;
    /** Done, with the time it started (uptime in milliseconds), once the muxer started. */
    public final CompletableFuture<Long> startFuture = new CompletableFuture<>();
    private final Executor executor;

    public MultiMediaMuxer(MuxerWrapper wrapper, boolean audioEnabled, MuxerEventListener eventListener, Executor executor) {
        this.wrapper = wrapper;
        this.audioTrack = new Track(audioEnabled ? 2 : 3);
        this.eventListener = eventListener;
        this.executor = executor;
    }

    public MultiMediaMuxer(MuxerWrapper wrapper, boolean audioEnabled, Executor executor) {
        this.wrapper = wrapper;
        this.audioTrack = new Track(audioEnabled ? 2 : 3);
        this.eventListener = this;
        this.executor = executor;
    }

    @Override
    public final void onEvent(EncoderError error) {
        for (RecorderBase recorder : recorders) {
            recorder.onEvent(error);
        }
    }

    @Override
    public final void onTrackAdded(TrackType type, Object value) {
    }

    /** The media limit: samples later than its end time are not written. */
    public final void handleTimestamps(TimestampPair limit) {
        this.mediaLimit = limit;
    }

    /**
     * VideoEncoderCallback's call at a sample that finds the muxer not started: waits up to waitMs
     * for every required track to start it, else throws ("Could not start all required tracks").
     */
    @Override
    public final void setDurationUs(long waitMs) {
        try {
            startFuture.get(waitMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            throw new IllegalStateException("The muxer did not start", e);
        }
    }

    @Override
    public final void start() {
        synchronized (lock) {
            if (state != 1 || !videoTrack.isReady() || !audioTrack.isReady()) {
                return;
            }
            wrapper.start();
            state = 2;
        }
        startFuture.complete(SystemClock.uptimeMillis());
    }

    @Override
    public final boolean isStarted() {
        synchronized (lock) {
            return state == 2;
        }
    }

    /** Audio samples. */
    @Override
    public final void writeSampleData(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        write(audioTrack, buffer, info);
    }

    /** Video samples: the video encoder writes its output here. */
    @Override
    public final void writeCodecConfig(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        write(videoTrack, buffer, info);
    }

    private void write(Track track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        Runnable task;
        synchronized (lock) {
            if (state != 2 || !track.added || writeFailed || limitReached) {
                return;
            }
            if (mediaLimit != null && info.presentationTimeUs > mediaLimit.endTime) {
                limitReached = true;
                task = new CallbackDispatchTask(this, new int[0]);
            } else if (maxFileSize > 0 && writtenBytes + info.size > maxFileSize) {
                limitReached = true;
                task = new CallbackDispatchTask(this, new char[0]);
            } else {
                try {
                    wrapper.muxer.writeSampleData(track.getIndex(), buffer, info);
                } catch (IllegalStateException e) {
                    // The storage was taken out or filled up under the file: the recording stops with the file lost.
                    writeFailed = true;
                    executor.execute(() -> eventListener.onEvent(EncoderError.FILE_LOSS_ERROR));
                    return;
                }
                writtenBytes += info.size;
                task = new FrameWriteTask(this, info);
            }
        }
        executor.execute(task);
    }

    /** Stops and releases the MediaMuxer before it returns; a failure reaches eventListener. */
    @Override
    public final void stop() {
        synchronized (lock) {
            if (state != 2) {
                return;
            }
            state = 3;
        }
        new StopMuxerTask(this, wrapper).run();
    }

    /** Releases a muxer that never started; a started one is released by stop(). */
    @Override
    public final void release() {
        synchronized (lock) {
            if (state == 1) {
                wrapper.release();
            }
            state = 4;
        }
    }

    @Override
    public final void close() {
        release();
        recorders.clear();
    }
}
