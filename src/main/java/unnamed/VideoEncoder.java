package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The codec recorder's video encoder: a MediaCodec fed from a surface, whose output
 * VideoEncoderCallback writes to the muxer on this encoder's own handler thread. States: 1 ready,
 * 2 started, 3 stopped, 4 closed. EncoderStateCheckTask starts it, StopEncodingTask stops it.
 */
public final class VideoEncoder implements TimestampListener {
    public final Object lock = new Object();
    public int state = 1;
    public boolean errored;
    public boolean pendingEndOfStream = true;
    public boolean stoppingImmediately;
    public boolean stopRequested;
    public boolean codecFailed;
    public boolean tracksFailed;
    public boolean frameWritten;
    public boolean skipTrackCallback;
    public long stopTimeUs = Long.MAX_VALUE;
    public long previousFrameTimeUs;
    public final AtomicLong firstFrameTime = new AtomicLong();
    public final AtomicLong firstFrameTimeUs = new AtomicLong();
    public final AtomicLong lastFrameTime = new AtomicLong();
    public final AtomicLong latestFrameTimeUs = new AtomicLong();
    public final AtomicLong outputTimeUs = new AtomicLong();
    public final AtomicInteger encodedFrameCount = new AtomicInteger();
    public final AtomicBoolean formatChanged = new AtomicBoolean();
    /** Done once the encoder's stream has ended (end of stream, stop time, failure or close). */
    public final CompletableFuture<Void> completion = new CompletableFuture<>();
    public final MediaCodec codec;
    public final Muxer muxer;
    public final TimeLapseSettings timeLapseSettings;
    public final double speedFactor;
    public final EncoderEventListener eventListener;
    public final HandlerThread handlerThread = new HandlerThread("VideoEncoder");
    public final Handler handler;

    /** Configures the codec as an encoder of the format; a codec that refuses it leaves the encoder errored. */
    public VideoEncoder(MediaCodec codec, MediaFormat format, Muxer muxer, TimeLapseSettings timeLapseSettings,
                        double speedFactor, EncoderEventListener eventListener) {
        this.codec = codec;
        this.muxer = muxer;
        this.timeLapseSettings = timeLapseSettings;
        this.speedFactor = speedFactor;
        this.eventListener = eventListener;
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        codec.setCallback(new VideoEncoderCallback(this), handler);
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (RuntimeException e) {
            errored = true;
        }
        // Once the stream has ended the codec stops.
        completion.thenRun(() -> handler.post(new VideoEncoderTask(this)));
    }

    /** The time of a frame from the first frame on. */
    public final long toOutputTimeUs(long presentationTimeUs) {
        return presentationTimeUs - firstFrameTimeUs.get();
    }

    /**
     * Stops at the given time: frames at or past it end the stream; an immediate stop ends it at the next written frame.
     * An encoder whose codec refused to start has no stream: the stop ends it at once.
     */
    @Override
    public final void onTimestamp(long timestampUs) {
        synchronized (lock) {
            if (state == 1) {
                completion.complete(null);
            }
            if (state != 2) {
                return;
            }
            state = 3;
            stopTimeUs = timestampUs;
            stopRequested = stoppingImmediately;
        }
        handler.post(new VideoEndOfStreamTask(this, (char[]) null));
    }

    /** Ends the stream, releases the codec and quits the handler thread, in that order. */
    @Override
    public final void close() {
        synchronized (lock) {
            if (state == 4) {
                return;
            }
            state = 4;
        }
        completion.complete(null);
        handler.post(codec::release);
        handler.post(new VideoEncoderTask(this, (byte[]) null));
    }
}
