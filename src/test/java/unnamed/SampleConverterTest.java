/*
 * Checks the output format that SampleConverter reports from onConfigure for three input
 * encodings: one converted, one passed through and one rejected. Robolectric provides the Android
 * runtime.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleConverterTest {

  @Test
  public void convertsOtherPcmTo16BitAndRejectsWhatIsNotPcm() throws Exception {
    AudioFormatInfo output = new SampleConverter().onConfigure(new AudioFormatInfo(48000, 2, 3));
    assertEquals(48000, output.sampleRate);
    assertEquals(2, output.channelCount);
    // Encoding 3 is reported as encoding 2 at the same rate and channel count.
    assertEquals(2, output.encoding);
    // 2 channels × 2 bytes per 16-bit sample = 4 bytes per frame.
    assertEquals(4, output.frameSize);

    // Input already in encoding 2 needs no conversion, so UNSET comes back.
    assertSame(AudioFormatInfo.UNSET,
        new SampleConverter().onConfigure(new AudioFormatInfo(48000, 2, 2)));
    try {
      // Encoding 4 is refused with UnhandledFormatException rather than mapped.
      new SampleConverter().onConfigure(new AudioFormatInfo(48000, 2, 4));
      fail();
    } catch (UnhandledFormatException expected) {
    }
  }
}
