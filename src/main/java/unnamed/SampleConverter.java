/*
 * Converts incoming audio so that each output sample is two bytes. onConfigure accepts encoding 3
 * and three high-bit encodings and reports output with the same rate and channel count in encoding
 * 2, or UNSET when the input is already encoding 2. write reads the input encoding from
 * flushedInputFormat, sizes an output buffer, rewrites every sample, marks the input consumed and
 * flips the output for reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SampleConverter extends AudioProcessorBase {
    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo t$a1) throws UnhandledFormatException {
        // Encoding 3 and the three high-bit encodings pass; any other value except 2 throws
        // UnhandledFormatException with the offered format.
        int v1 = t$a1.encoding;
        if(v1 != 3) {
            if(v1 == 2) {
                return AudioFormatInfo.UNSET;
            }
            if(v1 != 0x10000000 && v1 != 0x20000000 && v1 != 0x30000000) {
                throw new UnhandledFormatException(t$a1);
            }
        }

        return new AudioFormatInfo(t$a1.sampleRate, t$a1.channelCount, 2);
    }

    // Re-encodes the input so that every sample takes two bytes.
    @Override
    public final void write(ByteBuffer byteBuffer) {
        int v1 = byteBuffer.position();
        int v2 = byteBuffer.limit();
        // The output size follows from the input byte count: encoding 3 doubles it, 0x10000000
        // keeps it, 0x20000000 keeps two of every three bytes, and 0x30000000 halves it. For
        // example, 9 input bytes in 0x20000000 give 9 / 3 = 3 samples, so 6 output bytes.
        int v3 = v2 - v1;
        int v4 = this.flushedInputFormat.encoding;
        if(v4 != 3) {
            if(v4 != 0x10000000) {
                if(v4 != 0x20000000) {
                    if(v4 != 0x30000000) {
                        // Any other encoding, including 2, throws IllegalStateException here.
                        throw new IllegalStateException();
                    }
                    v3 /= 2;
                }
                else {
                    v3 /= 3;
                    v3 += v3;
                }
            }
        }
        else {
            v3 += v3;
        }

        // The output buffer is sized from the count above before any byte is written.
        ByteBuffer v4_1 = this.allocateBuffer(v3);
        int v0 = this.flushedInputFormat.encoding;
        if(v0 != 3) {
            if(v0 != 0x10000000) {
                if(v0 != 0x20000000) {
                    if(v0 != 0x30000000) {
                        throw new IllegalStateException();
                    }
                    // Of each 4-byte sample, only the bytes at offsets 2 and 3 are kept.
                    for(; v1 < v2; v1 += 4) {
                        v4_1.put(byteBuffer.get(v1 + 2));
                        v4_1.put(byteBuffer.get(v1 + 3));
                    }
                }
                else {
                    // Of each 3-byte sample, the bytes at offsets 1 and 2 are kept and the first
                    // byte is dropped.
                    for(; v1 < v2; v1 += 3) {
                        v4_1.put(byteBuffer.get(v1 + 1));
                        v4_1.put(byteBuffer.get(v1 + 2));
                    }
                }
            }
            else {
                // Each 2-byte sample is written with its two bytes swapped.
                for(; v1 < v2; v1 += 2) {
                    v4_1.put(byteBuffer.get(v1 + 1));
                    v4_1.put(byteBuffer.get(v1));
                }
            }
        }
        else {
            // Each byte becomes two bytes: a zero, then its unsigned value minus 128. So 0x80
            // becomes 0 and 0xFF becomes 127.
            for(; v1 < v2; ++v1) {
                v4_1.put((byte) 0);
                v4_1.put(((byte)((byteBuffer.get(v1) & 0xFF) - 128)));
            }
        }

        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) v4_1).flip();
    }
}
