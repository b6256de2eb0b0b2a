/*
 * Opens a microphone AudioRecord for each stream host and starts a RecordingTask that reads from
 * it on the injected executor. The record is wrapped in an AudioSource2 along with its minimum
 * buffer size and a byte-array config. The task reports through a RecordingCallback that shares a
 * Box2 with the returned CompositeCloser. That closer also receives the resetter, the future and
 * the task.
 */
package unnamed;

import android.media.AudioRecord;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class AudioRecorderFactory implements CloseableFactory2 {

    /**
     * Runs every RecordingTask; the Future that each submission returns is handed to the closer.
     */
    public final ExecutorService executor;

    public AudioRecorderFactory(final ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final Closeable createCloseable(final LensInput streamHost) {
        // The cast assumes the input is an AudioStreamHost; any other LensInput fails with
        // ClassCastException.
        final AudioStreamHost host = (AudioStreamHost) streamHost;
        final PcmEncoding encoding = PcmEncoding.PCM_16;
        // 44.1 kHz, mono, 16-bit PCM from the microphone
        final int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
        final AudioRecord audioRecord = new AudioRecord(1, 44100, 16, 2, minBufferSize);
        // A record that is not in the initialized state is released at once, and then creation
        // fails with IllegalStateException.
        if (audioRecord.getState() != 1) {
            audioRecord.release();
            throw new IllegalStateException("Check failed.".toString());
        }
        final AudioFormatConfig config = new AudioFormatConfig<>(encoding, minBufferSize, ClassReferences.get(byte[].class));
        final AudioSource2 source = new AudioSource2(config, audioRecord);
        final RecordingTask task = new RecordingTask<>(audioRecord, source);
        final Box2 box = new Box2<>();
        // The box gets its starting value before the callback is built and before the task is
        // submitted.
        box.value = ArrayValue.INT_ARRAY;
        task.callback = new RecordingCallback(box, host);
        final StateResetter resetter = new StateResetter(task);
        // Submission comes last, so the task starts with its callback already assigned.
        final Future future = this.executor.submit(task);
        return new CompositeCloser(box, resetter, future, task);
    }
}
