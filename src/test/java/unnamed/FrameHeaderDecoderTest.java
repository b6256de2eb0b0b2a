/*
 * Checks FLAC frame header parsing against a fixed stream description. A header whose block size,
 * rate, channels and sample size match is accepted and gives the first sample of its frame. A
 * header of another sample size, or one with a wrong checksum, is refused. Headers are built with
 * a real CRC-8, so only the intended field differs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class FrameHeaderDecoderTest {

  /** STREAMINFO of a 44.1 kHz, two-channel, 16-bit stream in blocks of 4096 samples. */
  private static FlacStreamInfo streamInfo() {
    ByteBuffer block = ByteBuffer.allocate(34);
    block.putShort((short) 4096).putShort((short) 4096);
    block.put(new byte[] {0, 0, 16, 0, 16, 0});
    // Packed as in a FLAC STREAMINFO block: sample rate in the top 20 bits, channels minus one in
    // 3 bits, bits per sample minus one in 5 bits, then 1000 as the 36-bit total sample count.
    block.putLong((44100L << 44) | (1L << 41) | (15L << 36) | 1000L);
    return new FlacStreamInfo(block.array(), 0);
  }

  /** Sync code, the given block/rate and channel/size bytes, frame number 5, then its CRC-8. */
  private static byte[] frameHeader(int blockAndRate, int channelsAndBits) {
    // The last byte holds the CRC, which covers the five bytes before it.
    byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) blockAndRate, (byte) channelsAndBits, 5, 0};
    int crc = 0;
    for (int i = 0; i < 5; i++) {
      crc ^= header[i] & 0xFF;
      for (int bit = 0; bit < 8; bit++) {
        // CRC-8 with polynomial 0x07, shifting one bit at a time and keeping the value within a
        // byte.
        crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
      }
    }
    header[5] = (byte) crc;
    return header;
  }

  @Test
  public void acceptsAHeaderThatMatchesTheStreamAndGivesItsFirstSample() {
    SeekResultHolder holder = new SeekResultHolder();
    // Block size code 12 (4096), rate code 9 (44.1 kHz); channels code 1 (two), size code 4 (16 bits).
    byte[] header = frameHeader(0xC9, 0x18);

    assertTrue(FrameHeaderDecoder.tryParseHeader(new ByteBuffer2(header), streamInfo(), 0xFFF8, holder));
    // With a fixed block size the frame number counts blocks, so frame 5 starts at sample 5 times
    // 4096, which is 20480.
    assertEquals(5 * 4096L, holder.sampleNumber);
  }

  @Test
  public void refusesHeadersOfAnotherSampleSizeOrWithABadChecksum() {
    SeekResultHolder holder = new SeekResultHolder();
    // Size code 6 is 24 bits.
    assertFalse(FrameHeaderDecoder.tryParseHeader(
        new ByteBuffer2(frameHeader(0xC9, 0x1C)), streamInfo(), 0xFFF8, holder));

    byte[] corrupt = frameHeader(0xC9, 0x18);
    // Changing only the CRC byte makes the checksum fail while every field still matches.
    corrupt[5]++;
    assertFalse(FrameHeaderDecoder.tryParseHeader(new ByteBuffer2(corrupt), streamInfo(), 0xFFF8, holder));
  }
}
