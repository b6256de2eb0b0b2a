/*
 * Fills one MediaCodec input buffer with audio read from the encoder's AudioRecord and queues it
 * to the codec. Nothing happens once the recorder's state is no longer 3. A null read queues an
 * empty buffer at the last timestamp, with flag 4 (end of stream) if the recorder has stopped and
 * 0 otherwise. A successful read queues the data with an adjusted timestamp, which then becomes
 * lastTimestamp.
 */
package unnamed;

import android.media.MediaCodec;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public final class InputBufferTask implements Runnable {

    public final int index;

    public final MediaCodec codec;
    public final AudioCodecCallback handler;

    public InputBufferTask(AudioCodecCallback audioCodecCallback, MediaCodec mediaCodec, int index) {
        this.handler = audioCodecCallback;
        this.codec = mediaCodec;
        this.index = index;
    }

    @Override
    public final void run() {
        AudioCodecCallback audioCodecCallback = this.handler;
        MediaCodec mediaCodec = this.codec;
        int index = this.index;
        AudioEncoder audioEncoder = audioCodecCallback.encoder;
        if (audioEncoder.audioRecord.getState() != 3) {
            Log.d("AudioEncoder", "Received stopping signal from AudioRecord.");
        } else if (index >= 0) {
            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(index);
            int limit = inputBuffer.limit();
            TimeLapseSettings read = audioEncoder.audioRecord.read(inputBuffer, limit);
            int flags;
            if (read == null) {
                if (audioEncoder.audioRecord.getState() == 3) {
                    flags = 0;
                    Log.w("AudioEncoder", "Read buffer from AudioRecord, but buffer size is 0.");
                } else {
                    flags = 4;
                    Log.d("AudioEncoder", "Receive stopping signal from AudioRecord.");
                }
                // The empty buffer is still queued so the codec gets the dequeued buffer back.
                // With flag 4 this also ends the codec's input stream.
                mediaCodec.queueInputBuffer(index, 0, 0, audioEncoder.lastTimestamp, flags);
                return;
            }
            // startTime is in nanoseconds; for example, 2,500,000,000 ns becomes 2,500,000 us
            // before adjustTimestamp sees it.
            long micros = TimeUnit.MICROSECONDS.convert(read.config.startTime, TimeUnit.NANOSECONDS);
            long adjustTimestamp = audioEncoder.adjustTimestamp(micros);
            // The third argument of queueInputBuffer is the number of valid bytes from offset 0,
            // and here it is taken from read.getTimeLapseFps().
            mediaCodec.queueInputBuffer(index, 0, read.getTimeLapseFps(), adjustTimestamp, 0);
            // Kept so that a later empty or end-of-stream buffer carries the most recent
            // timestamp.
            audioEncoder.lastTimestamp = adjustTimestamp;
        }
    }
}
