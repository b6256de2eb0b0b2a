/*
 * Builds an in-memory MPEG transport stream and checks two things: StreamSeeker, driven by
 * PcrTimestampSeeker, lands on the packet that holds a requested time, and Track2 carries a 33-bit
 * timestamp across its wrap. The seek test repeats seekStep and reopens the input at each position
 * the seeker asks for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class StreamSeekerTest {
  /**
   * 1000 packets of 188 bytes make 188,000 bytes, and the last PCR is at 999 × 10 ms = 9.99 s.
   */
  private static final int PACKETS = 1000;

  /** Transport stream packets on pid 0x100, each with a PCR 10 ms after the one before. */
  private static byte[] stream() {
    byte[] data = new byte[PACKETS * 188];
    // The filler 0xFF can never be read as the 0x47 sync byte.
    java.util.Arrays.fill(data, (byte) 0xFF);
    for (int i = 0; i < PACKETS; i++) {
      int p = i * 188;
      // PCR base ticks run at 90 kHz, so 900 ticks are 10 ms; packet 3 carries 2,700.
      long pcr = i * 900L;
      // The bytes are: sync byte, pid 0x100 from bytes 0x01 0x00, adaptation field with no payload
      // (0x20), field length 7, PCR flag 0x10, then the 33-bit base spread over four bytes plus
      // the top bit of the fifth.
      byte[] header = {0x47, 0x01, 0x00, 0x20, 7, 0x10,
          (byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1),
          (byte) ((pcr & 1) << 7), 0};
      System.arraycopy(header, 0, data, p, header.length);
    }
    return data;
  }

  /**
   * Opens an ExtractorInput at position over a source that reads the array from there and returns
   * -1 once the array is used up.
   */
  private static ExtractorInput inputAt(byte[] data, long position) {
    DataSource source = new DataSource() {
      int next = (int) position;

      @Override public void addTransferListener(Marker6 transferListener) {}

      @Override public long open(DataSpec dataSpec) { return data.length - next; }

      @Override public int read(byte[] buffer, int offset, int readLength) {
        if (next == data.length) {
          return -1;
        }
        int count = Math.min(readLength, data.length - next);
        System.arraycopy(data, next, buffer, offset, count);
        next += count;
        return count;
      }

      @Override public Uri getUri() { return null; }

      @Override public Map<String, List<String>> getResponseHeaders() { return null; }

      @Override public void close() {}
    };
    return new ExtractorInput(source, position, data.length);
  }

  @Test
  public void findsThePacketOfATimeByReadingPcrs() throws Exception {
    byte[] data = stream();
    Track2 adjuster = new Track2(0);
    adjuster.adjustTimestamp(0); // the first PCR, read when the stream's duration is found
    // 999 × 10,000 µs = 9,990,000 µs, the time of the last packet's PCR.
    long durationUs = (PACKETS - 1) * 10_000L;
    StreamSeeker seeker = new StreamSeeker(t -> t, new PcrTimestampSeeker(0x100, adjuster),
        durationUs, 0, durationUs, 0, data.length, 188);

    // 5 s at 10 ms per packet is packet 500.
    seeker.startSeek(5_000_000L);
    PositionHolder target = new PositionHolder();
    ExtractorInput input = inputAt(data, 0);
    // The loop goes on while seekStep returns 1 and the seeker is still seeking; each step reopens
    // the input at target.position. The 20-step bound fails the test if the search does not
    // converge.
    for (int steps = 0; seeker.seekStep(input, target) == 1 && seeker.isSeeking(); steps++) {
      assertTrue(steps < 20);
      input = inputAt(data, target.position);
    }

    assertFalse(seeker.isSeeking());
    // 500 × 188 = 94,000 bytes.
    assertEquals(500 * 188, target.position);
  }

  @Test
  public void takesAWrappedTimestampInTheNearestWrap() {
    Track2 adjuster = new Track2(0);
    // This timestamp is 900 ticks before the 33-bit wrap and is the first one seen, so it maps to
    // 0.
    long beforeWrap = adjuster.adjustTimestamp((1L << 33) - 900);

    assertEquals(0, beforeWrap);
    // After the wrap, 900 is 1,800 ticks past the first timestamp: 1,800 / 90,000 s = 20 ms =
    // 20,000 µs.
    assertEquals(20_000, adjuster.adjustTimestamp(900));
  }
}
