/*
 * Checks WireDecoder's varint readers. A packed run is read to the end of its length-prefixed
 * region, and the offset just past that region is returned. A varint that crosses the region's end
 * throws ProtoParseException. A repeated run stops at the first tag that differs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class WireDecoderTest {
    private final DecodeRegisters registers = new DecodeRegisters();
    private final lhr ints = new lhr(new ArrayList<>());

    @Test
    public void packedVarintsAreReadToTheEndOfTheirRegion() throws Exception {
        byte[] packed = {3, 1, (byte) 0xAC, 2, 99};

        // Length 3 covers 1 and the two-byte varint 0xAC 0x02, which is 44 + 2 * 128 = 300. Offset
        // 4 is just past the region, so 99 stays unread.
        assertEquals(4, WireDecoder.readPackedVarint32(packed, 0, ints, registers));
        assertEquals(Arrays.asList(1, 300), ints);
    }

    @Test(expected = ProtoParseException.class)
    public void aVarintRunningPastItsRegionIsTruncated() throws Exception {
        // Length 2 covers 1 and 0xAC, whose continuation bit needs a byte beyond the region.
        WireDecoder.readPackedVarint32(new byte[] {2, 1, (byte) 0xAC, 2}, 0, ints, registers);
    }

    @Test
    public void repeatedVarintsStopBeforeAnotherTag() {
        byte[] entries = {5, 8, 7, 16, 9};

        // Tag 8 is field 1 with wire type 0. The reader takes 5 at offset 0, sees tag 8 and takes
        // 7, then stops at offset 3 because tag 16 differs, leaving 9 unread.
        assertEquals(3, WireDecoder.readRepeatedVarint(8, entries, 0, entries.length, ints, registers));
        assertEquals(Arrays.asList(5, 7), ints);
    }
}
