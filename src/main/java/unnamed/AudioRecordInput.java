/*
 * Wraps an AudioRecord as an AudioInput and passes most calls straight through to it. Each read
 * also stamps its chunk with a start time. The first successful read takes the uptime clock, and
 * each later read starts where the frames before it ended, so the clock is not asked again.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.SystemClock;

import java.nio.ByteBuffer;

/** AudioInput over an AudioRecord: each read gives its byte count and the time of its first sample. */
public final class AudioRecordInput implements AudioInput {
    private final AudioRecord record;
    private final int bufferSize;
    /** The time (uptime in nanoseconds, the recording's clock) of the next sample, counted on from the first read. */
    private long nextTimeNs = -1;

    public AudioRecordInput(AudioRecord record, int bufferSize) {
        this.record = record;
        this.bufferSize = bufferSize;
    }

    @Override public AudioFormat getFormat() { return record.getFormat(); }

    @Override public int getBufferSize() { return bufferSize; }

    @Override public int getState() { return record.getRecordingState(); }

    @Override public void start() { record.startRecording(); }

    @Override public void stop() { record.stop(); }

    @Override public void close() { record.release(); }

    /** Null when nothing was read. */
    @Override
    public TimeLapseSettings read(ByteBuffer buffer, int bufferSize) {
        int read = record.read(buffer, bufferSize);
        // AudioRecord.read gives the byte count, or a negative error code. Zero and errors both
        // return null and leave the time unchanged.
        if (read <= 0) {
            return null;
        }
        if (nextTimeNs < 0) {
            // Converts uptime milliseconds to nanoseconds.
            nextTimeNs = SystemClock.uptimeMillis() * 1_000_000L;
        }
        long startTime = nextTimeNs;
        AudioFormat format = record.getFormat();
        // Adds frames / sampleRate seconds, multiplying before dividing. For example, 3840 bytes
        // of 16-bit stereo (4-byte frames) is 960 frames, which at 48000 Hz adds 20,000,000 ns.
        nextTimeNs += 1_000_000_000L * (read / format.getFrameSizeInBytes()) / format.getSampleRate();
        return new TimeLapseSettings(new TimeLapseConfig(read, startTime));
    }

    @Override public boolean setPreferredDevice(AudioDeviceInfo device) { return record.setPreferredDevice(device); }

    @Override public AudioDeviceInfo getPreferredDevice() { return record.getPreferredDevice(); }

    @Override public AudioDeviceInfo getRoutedDevice() { return record.getRoutedDevice(); }

    @Override
    public void addOnRoutingChangedListener(OnRoutingChangedListener listener, Handler handler) {
        record.addOnRoutingChangedListener(listener, handler);
    }

    @Override
    public void removeOnRoutingChangedListener(OnRoutingChangedListener listener) {
        record.removeOnRoutingChangedListener(listener);
    }
}
