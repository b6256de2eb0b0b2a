/*
 * A renderer that accepts only camera-motion samples and, on each seekTo call, reads samples ahead
 * of the playback position. Each 16-byte sample is decoded into three floats before the listener
 * is notified. The listener arrives through onMessage type 7. resetPosition and disable both zero
 * the last sample time and signal a reset, so reading ahead starts over.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionExtractor extends BaseRenderer2 {


    public final InputByteBuffer decoderInput;

    public final ByteBuffer2 parsableBuffer;

    /**
     * Timestamp in microseconds of the most recent sample read; it bounds the read-ahead loop.
     */
    public long lastSampleTimeUs;

    public MotionListener motionListener;

    public CameraMotionExtractor() {
        super(5);
        this.decoderInput = new InputByteBuffer(1);
        this.parsableBuffer = new ByteBuffer2();
    }

    @Override
    public final int indexOf(RendererFormat format) {
        // Any other format, including one with a null mime type, yields 0, because equals is
        // called on the literal.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? 4 : 0;
    }

    @Override
    public final boolean isPlaying() {
        return hasReadStreamToEnd();
    }

    @Override
    public final boolean isLoading() {
        return true;
    }

    @Override
    public final void seekTo(long positionUs, long offsetUs) {
        // Reads ahead until a sample at least 100 ms past the position has been read. For example,
        // with positionUs 2,000,000 the loop stops once lastSampleTimeUs reaches 2,100,000, or
        // earlier at the end of the stream.
        while (!hasReadStreamToEnd() && this.lastSampleTimeUs < 100000L + positionUs) {
            // The buffer is cleared before each read so a previous sample's data is not reused.
            this.decoderInput.reset();
            FormatHolder formatHolder = this.getFormatHolder();

            InputByteBuffer input = this.decoderInput;
            int i = 0;
            // The loop stops on any read result other than -4, or when the buffer's flag check
            // reports true.
            if (this.readData(formatHolder, input, false) != -4 || this.decoderInput.hasKeyFlag()) {
                return;
            }

            this.decoderInput.flip();
            InputByteBuffer buffer = this.decoderInput;
            this.lastSampleTimeUs = buffer.timestamp;
            if (this.motionListener != null) {
                ByteBuffer data = buffer.buffer;
                int level = Crc32Tables.LEVEL;
                float[] values;
                // Only a 16-byte payload is decoded: 4 leading bytes are skipped and three 4-byte
                // little-endian floats follow. Any other size leaves values null, and the listener
                // is not called.
                if (data.remaining() != 16) {
                    values = null;
                } else {
                    this.parsableBuffer.reset(data.array(), data.limit());
                    // The position is relative to the backing array, so arrayOffset is added
                    // before skipping the 4 leading bytes.
                    this.parsableBuffer.setPosition(data.arrayOffset() + 4);
                    values = new float[3];
                    for (; i < 3; ++i) {
                        values[i] = Float.intBitsToFloat(this.parsableBuffer.readLittleEndianInt());
                    }
                }
                if (values != null) {
                    this.motionListener.onCameraMotion();
                }
            }
        }
    }

    @Override
    public final void replaceStream(RendererFormat[] formats, long lastPositionUs) {
    }

    @Override
    public final void resetPosition(long positionUs, boolean joining) {
        this.lastSampleTimeUs = 0L;
        MotionListener listener = this.motionListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }

    @Override
    public final void disable() {
        this.lastSampleTimeUs = 0L;
        MotionListener motionListener = this.motionListener;
        if (motionListener != null) {
            motionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void onMessage(int messageType, Object message) {
        // Other message types are ignored. A null message clears the listener; an object that is
        // not a MotionListener throws ClassCastException.
        if (messageType == 7) {
            this.motionListener = (MotionListener) message;
        }
    }

}
