package unnamed;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The codec recorder's audio encoder: the AudioRecord's samples are encoded by a MediaCodec
 * (AudioCodecCallback, on the executor). Encoded samples are held until writeBuffers() (told by
 * streamProvider or routeProvider through AudioResultHandler) hands them to the muxer; later ones
 * go straight to it. States: 1 ready, 2 started, 3 stopped, 4 closed.
 */
public final class AudioEncoder implements RecordingCallbacks2 {
    public final Object lock = new Object();
    public int state = 1;
    public boolean errored;
    public boolean stoppingImmediately;
    public boolean pendingEndOfStream = true;
    public long lastTimestamp;
    public long stopTimeUs = Long.MAX_VALUE;
    public final AudioRecord recorder;
    public final AudioRecord trackWriter;
    public final AudioInput audioRecord;
    public final MediaCodec codec;
    public final Muxer muxer;
    public final int trackId;
    public final EncoderEventListener eventListener;
    public final kty executor;
    public final ResultPublisher<Long> streamProvider;
    public final ResultPublisher<Long> routeProvider;
    public Subscription streamHandle;
    public Subscription routeHandle;
    /** Stops the AudioRecord if it records. */
    public final EncoderStopper stopper;
    private final List<Object[]> heldSamples = new ArrayList<>();
    private boolean writing;

    /**
     * streamProvider gives the video's length in ms once it ended (-1 when it has no frame): audio
     * is then written, or stopped for an empty video; routeProvider's value writes it at once.
     */
    public AudioEncoder(AudioRecord record, MediaCodec codec, MediaFormat format, Muxer muxer, int trackId,
                        EncoderEventListener eventListener, kty executor,
                        ResultPublisher<Long> streamProvider, ResultPublisher<Long> routeProvider) {
        this.recorder = record;
        this.trackWriter = record;
        this.stopper = reason -> {
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            return null;
        };
        this.audioRecord = new AudioRecordInput(record, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4096));
        this.codec = codec;
        this.muxer = muxer;
        this.trackId = trackId;
        this.eventListener = eventListener;
        this.executor = executor;
        this.streamProvider = streamProvider;
        this.routeProvider = routeProvider;
        codec.setCallback(new AudioCodecCallback(this));
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (RuntimeException e) {
            errored = true;
        }
    }

    /** The clock of the AudioRecord's sample times, in microseconds: uptime, as the video's stop and the muxer's limit. */
    public static long currentTimeUs() {
        return TimeUnit.MILLISECONDS.toMicros(SystemClock.uptimeMillis());
    }

    /** Keeps the codec's input times rising: a time not after the last one becomes one past it. */
    public final long adjustTimestamp(long timeUs) {
        return timeUs > lastTimestamp ? timeUs : lastTimestamp + 1;
    }

    /** Stops at the given time (currentTimeUs' clock): later samples are not written. */
    @Override
    public final void onTimeUpdate(long timeUs) {
        synchronized (lock) {
            if (state != 2) {
                return;
            }
            stopTimeUs = timeUs;
            state = 3;
        }
    }

    /** Called once the stop time is set: the input stops on the executor; a failure there is reported as OTHER. */
    @Override
    public final void onStart() {
        kug.j(executor.submit(new EncoderTask(this)), new FailureCallback(this), executor);
    }

    final void write(ByteBuffer sample, MediaCodec.BufferInfo info) {
        synchronized (lock) {
            if (!writing) {
                heldSamples.add(new Object[] {sample, info});
                return;
            }
        }
        muxer.writeSampleData(sample, info);
    }

    /** Writes the held samples to the muxer; from now on samples are written as they come. */
    public final void writeBuffers() {
        List<Object[]> held;
        synchronized (lock) {
            writing = true;
            held = new ArrayList<>(heldSamples);
            heldSamples.clear();
        }
        for (Object[] sample : held) {
            muxer.writeSampleData((ByteBuffer) sample[0], (MediaCodec.BufferInfo) sample[1]);
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            if (state == 4) {
                return;
            }
            state = 4;
        }
        if (streamHandle != null) {
            streamHandle.cancel();
        }
        if (routeHandle != null) {
            routeHandle.cancel();
        }
        stopper.stop(null);
        recorder.release();
        codec.release();
    }
}
