/*
 * Reads fixed-length big-endian unsigned integers from an extractor input into a long, through an
 * eight-byte scratch array.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

public final class VarIntReader {
    public TrackOutput trackOutput;
    public int elementDepth;
    public int elementId;
    public long elementContentSize;
    public final byte[] scratchBytes = new byte[8];
    public final ArrayDeque<ElementState> masterElementsStack = new ArrayDeque<>();
    public final VarIntReader2 varintReader = new VarIntReader2();

    public final long readVarInt(ExtractorInput extractorInput, int length) throws IOException, InterruptedException {
        // length must be between 0 and 8, the size of the scratch array.
        extractorInput.readFully(this.scratchBytes, 0, length, false);
        long value = 0;
        for (int i = 0; i < length; i++) {
            // Each byte shifts the total left by eight bits: bytes 01 02 with length 2 give 258.
            value = (value << 8) | ((long) (this.scratchBytes[i] & 255));
        }
        return value;
    }
}
