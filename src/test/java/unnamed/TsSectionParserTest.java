/*
 * Feeds one hand-built splice information section through the parser and expects a single
 * time-signal entry with the given start and end times.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class TsSectionParserTest {

  @Test
  public void readsATimeSignalWithThePtsAdjustment() {
    byte[] section = {
        (byte) 0xFC, 0x30, 0x11, 0x00, 0x00, // table id, length, protocol version, no encryption
        0x00, 0x01, 0x5F, (byte) 0x90, // pts adjustment: 90000
        0x00, (byte) 0xFF, (byte) 0xF0, 0x05, 0x06, // tier, command length 5, command type 6
        (byte) 0x80, 0x00, 0x01, 0x5F, (byte) 0x90}; // splice time specified: 90000
    FrameCounter sample = new FrameCounter();
    // Capacity is ensured before the bytes are written into the buffer, and flip is called after
    // writing and before the parser reads.
    sample.ensureCapacity(section.length);
    sample.buffer.put(section);
    sample.flip();

    EntryArray entries = new TsSectionParser().parse(sample);

    assertEquals(1, entries.entries.length);
    TimeRange4 signal = (TimeRange4) entries.entries[0];
    assertEquals(180_000, signal.startUs);
    assertEquals(2_000_000, signal.endUs);
  }
}
