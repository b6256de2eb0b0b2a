/*
 * Checks the queueing in PooledFrameSource through an anonymous subclass whose decoder is always
 * the same one-cue SampleIndex. queue takes an input buffer, stamps its time and flags, and queues
 * it. setTimeUs then decides which queued inputs may come out, earliest time first. The tests
 * cover time order, the limit on outputs held at once, reuse after release, and inputs with
 * special flags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class PooledFrameSourceTest {

  /**
   * A single cue at time 7 with no text bounds; each output is expected to offset it by its own
   * time.
   */
  private static final SampleIndex CUES = new SampleIndex() {
    @Override public List<TextBounds> samplesAt(long timeUs) { return Collections.emptyList(); }
    @Override public long timeOfIndex(int index) { return 7L; }
    @Override public int indexOfTime(long timeUs) { return 0; }
    @Override public int count() { return 1; }
  };

  private static PooledFrameSource decoder() {
    return new PooledFrameSource() {
      @Override public boolean hasPendingInput() { return true; }
      @Override public void configure(OffsetBuffer buffer) {}
      @Override public SampleIndex createDecoder() { return CUES; }
    };
  }

  private static void queue(PooledFrameSource decoder, long timeUs, int flags) {
    // The cast assumes that input buffers are DelayedTask instances, which carry the timestamp and
    // flags.
    DelayedTask buffer = (DelayedTask) decoder.dequeueInputBuffer();
    buffer.timestamp = timeUs;
    buffer.addFlags(flags);
    decoder.queueInputBuffer(buffer);
  }

  @Test
  public void handsOutputOutInTimeOrderOnceItsTimeIsReached() {
    PooledFrameSource decoder = decoder();
    // Inputs are queued as 200, 100, 300, out of time order, to show that output follows time and
    // not queue order.
    queue(decoder, 200, 0);
    queue(decoder, 100, 0);
    queue(decoder, 300, 0);

    decoder.setTimeUs(50);
    // At 50 no input time has been reached, so nothing is handed out.
    assertNull(decoder.dequeueOutputBuffer());

    // At 1000 all three are due, yet the first output is the earliest one, 100.
    decoder.setTimeUs(1000);
    // The cue at 7, read through this output, is expected at 100 + 7 = 107.
    OffsetTimelineDelegate first = (OffsetTimelineDelegate) decoder.dequeueOutputBuffer();
    assertEquals(100, first.timeUs);
    // The cue times are shifted by the output's time.
    assertEquals(107L, first.timeOfIndex(0));
    assertEquals(200, ((OffsetTimelineDelegate) decoder.dequeueOutputBuffer()).timeUs);

    // Both output buffers are out: the third waits until one is released.
    assertNull(decoder.dequeueOutputBuffer());
    // Releasing the first output lets the waiting input out, and it reuses the same object with
    // the time 300.
    first.release();
    OffsetTimelineDelegate third = (OffsetTimelineDelegate) decoder.dequeueOutputBuffer();
    assertSame(first, third);
    assertEquals(300, third.timeUs);
  }

  @Test
  public void endOfStreamAndDecodeOnlyInput() {
    PooledFrameSource decoder = decoder();
    // Decode-only input (the sign bit) is dropped at once.
    queue(decoder, 10, Integer.MIN_VALUE);
    // The input at 10 carries only the sign bit and yields no output. The input at 20 carries flag
    // 4, and its output reports hasKeyFlag; a further dequeue then returns null.
    queue(decoder, 20, 4);
    decoder.setTimeUs(30);
    OffsetTimelineDelegate output = (OffsetTimelineDelegate) decoder.dequeueOutputBuffer();
    assertTrue(output.hasKeyFlag());
    assertNull(decoder.dequeueOutputBuffer());
  }
}
