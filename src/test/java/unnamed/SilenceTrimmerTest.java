/*
 * Tests SilenceTrimmer, which accepts only 16-bit PCM and drops a set number of frames from the
 * start of the audio. The first test configures it with encode, calls release, writes a buffer and
 * reads the trimmed bytes back from getBuffer. The second test covers rejected formats and the
 * result when there is nothing to trim.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class SilenceTrimmerTest {

  @Test
  public void dropsTheStartFramesOfSixteenBitAudio() throws Exception {
    SilenceTrimmer trimmer = new SilenceTrimmer();
    trimmer.trimStartFrames = 2;
    // 8000 Hz, one channel, and encoding 2, the Android 16-bit PCM constant, so each frame is two
    // bytes.
    AudioFormatInfo mono16 = new AudioFormatInfo(8000, 1, 2);
    // When there are frames to trim, encode returns the very format object it was given.
    assertSame(mono16, trimmer.encode(mono16));
    trimmer.release();

    // Trimming 2 mono 16-bit frames drops 2 × 2 = 4 bytes, leaving bytes 5 to 10.
    trimmer.write(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}));
    ByteBuffer output = trimmer.getBuffer();

    byte[] written = new byte[output.remaining()];
    output.get(written);
    assertArrayEquals(new byte[] {5, 6, 7, 8, 9, 10}, written);
    assertEquals(2, trimmer.trimmedFrames);
  }

  @Test
  public void acceptsOnlySixteenBitPcmAndStaysUnsetWithNothingToTrim() throws Exception {
    SilenceTrimmer trimmer = new SilenceTrimmer();
    // Encoding 3, Android's 8-bit PCM, is refused.
    assertThrows(UnhandledFormatException.class, () -> trimmer.encode(new AudioFormatInfo(8000, 1, 3)));
    // trimStartFrames is left unset here, so there is nothing to trim and encode returns UNSET.
    assertSame(AudioFormatInfo.UNSET, trimmer.encode(new AudioFormatInfo(8000, 1, 2)));
  }
}
