/*
 * Routes the audio codec's events to the encoder's executor: input buffer indexes are handed to an
 * InputBufferTask, encoded output is copied and passed to encoder.write there, and fatal errors
 * and format changes become tasks on that executor.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;

/** The audio codec's callbacks: input is read from the AudioRecord and output held or written on the encoder's executor. */
public final class AudioCodecCallback extends MediaCodec.Callback {
    public final AudioEncoder encoder;

    public AudioCodecCallback(AudioEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        // Only the index is passed on, so the buffer is handled on the executor and not on the
        // codec's callback thread.
        encoder.executor.execute(new InputBufferTask(this, codec, index));
    }

    /** Config buffers and samples past the stop time are dropped; the rest are copied before the buffer goes back. */
    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        ByteBuffer output = codec.getOutputBuffer(index);
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && output != null
                && info.presentationTimeUs <= encoder.stopTimeUs) {
            // Narrows the view to the encoded bytes so that put copies exactly info.size of them:
            // offset 16 and size 100 give position 16 and limit 116.
            output.position(info.offset).limit(info.offset + info.size);
            ByteBuffer copy = ByteBuffer.allocate(info.size).put(output);
            copy.flip();
            MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
            // The copy holds the data from position 0, so its info keeps the size, time and flags
            // but sets the offset to 0.
            copyInfo.set(0, info.size, info.presentationTimeUs, info.flags);
            encoder.executor.execute(() -> encoder.write(copy, copyInfo));
        }
        // Every buffer goes back to the codec, dropped ones included; the copy keeps the data
        // after release.
        codec.releaseOutputBuffer(index, false);
        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            Log.d("AudioEncoder", "AUDIO End of stream reached");
        }
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        // Transient errors are only logged, and the encoder keeps running.
        if (e.isTransient()) {
            Log.e("AudioEncoder", "Transient codec error", e);
            return;
        }
        Log.e("AudioEncoder", "Stopping recording due to: ", e);
        encoder.errored = true;
        encoder.eventListener.onEvent(EncoderError.AUDIO_MEDIA_CODEC_ERROR);
        encoder.executor.execute(new HandlerTask(this));
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        encoder.executor.execute(new FormatChangeTask(encoder, format));
    }
}
