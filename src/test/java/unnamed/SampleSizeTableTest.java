/*
 * Builds raw stsz boxes in memory and checks that SampleSizeTable reports whether the size is
 * fixed, gives the sample count, and hands back sample sizes one per read. In the fixed case the
 * same size is returned on every read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class SampleSizeTableTest {

  // An stsz box: size, type, version and flags, then sample_size, sample_count and the entries.
  private static LeafBox stsz(int sampleSize, int... entries) {
    // With a fixed size, the count is written as 3 and no entries follow.
    int count = sampleSize != 0 ? 3 : entries.length;
    // Five 4-byte header words, 20 bytes, come before one word per entry.
    byte[] bytes = new byte[20 + 4 * entries.length];
    int[] words = new int[5 + entries.length];
    words[0] = bytes.length;
    words[1] = 0x7374737a;
    words[3] = sampleSize;
    words[4] = count;
    System.arraycopy(entries, 0, words, 5, entries.length);
    for (int i = 0; i < words.length; i++) {
      for (int b = 0; b < 4; b++) {
        // Big-endian: byte b of word i takes bits 24 - 8b down, most significant first. For
        // example, 512 (0x200) becomes 00 00 02 00.
        bytes[4 * i + b] = (byte) (words[i] >>> (24 - 8 * b));
      }
    }
    return new LeafBox(new ByteBuffer2(bytes));
  }

  @Test
  public void readsOneFixedSizeOrEachSampleSizeInTurn() {
    SampleSizeTable fixed = new SampleSizeTable(stsz(512));
    assertTrue(fixed.isFixedSampleSize());
    assertEquals(3, fixed.getSampleCount());
    assertEquals(512, fixed.readNextSampleSize());
    assertEquals(512, fixed.readNextSampleSize());

    SampleSizeTable table = new SampleSizeTable(stsz(0, 100, 2000, 7));
    assertFalse(table.isFixedSampleSize());
    assertEquals(3, table.getSampleCount());
    // Per-sample sizes come back in the order the entries were written.
    assertEquals(100, table.readNextSampleSize());
    assertEquals(2000, table.readNextSampleSize());
    assertEquals(7, table.readNextSampleSize());
  }
}
