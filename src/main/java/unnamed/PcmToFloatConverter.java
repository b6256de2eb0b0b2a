/*
 * Converts little-endian integer PCM of three or four bytes per sample into 32-bit float samples.
 * onConfigure accepts only encodings that Crc32Tables.isValidEncoding approves and reports the
 * output format. write then consumes the whole input buffer, writes one float per sample into a
 * buffer from allocateBuffer, and leaves that buffer flipped for reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatConverter extends AudioProcessorBase {
    public static final int NAN_FLOAT_BITS = Float.floatToIntBits(Float.NaN);

    public static void putFloatSample(int rawPcmSample, ByteBuffer floatBuffer) {
        // Scales a signed 32-bit sample into [-1, 1).
        int floatBits = Float.floatToIntBits((float) (((double) rawPcmSample) * 4.656612875245797E-10d));
        // A result matching the canonical NaN bits is written as the bits of 0.0f instead.
        if (floatBits == NAN_FLOAT_BITS) {
            floatBits = Float.floatToIntBits(0.0f);
        }
        floatBuffer.putInt(floatBits);
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo inputAudioFormat) throws UnhandledFormatException {
        if (Crc32Tables.isValidEncoding(inputAudioFormat.encoding)) {
            // Keeps the sample rate and channel count and reports encoding 4 for the output.
            return Crc32Tables.isValidEncoding(inputAudioFormat.encoding) ? new AudioFormatInfo(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4) : AudioFormatInfo.UNSET;
        } else {
            throw new UnhandledFormatException(inputAudioFormat);
        }
    }

    @Override
    public final void write(ByteBuffer inputBuffer) {
        // Requires the flushed input format to hold an encoding that Crc32Tables.isValidEncoding
        // approves.
        AbstractEvent.checkArgument(Crc32Tables.isValidEncoding(this.flushedInputFormat.encoding));
        int encoding = this.flushedInputFormat.encoding;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int inputSize = limit - position;
        // Output size: the 805306368 encoding reads four bytes per sample, so the output matches
        // the input length; otherwise three bytes become four, so 6 input bytes give 8.
        ByteBuffer buffer = allocateBuffer(encoding != 805306368 ? inputSize / 3 * 4 : inputSize);
        if (encoding == 805306368) {
            for (; position < limit; position += 4) {
                putFloatSample((inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 1) & 255) << 8)
                        | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24), buffer);
            }
        } else {
            // 24-bit samples go into the upper three bytes.
            for (; position < limit; position += 3) {
                // Example: bytes 00 00 80 build 0x80000000, which converts to -1.0.
                putFloatSample(((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16)
                        | ((inputBuffer.get(position + 2) & 255) << 24), buffer);
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
