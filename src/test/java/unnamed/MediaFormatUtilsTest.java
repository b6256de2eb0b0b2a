/*
 * Checks that setCsdBuffers puts each codec-specific data array into a Robolectric MediaFormat
 * under csd-0, csd-1 and so on, one key per array in list order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.MediaFormat;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaFormatUtilsTest {
  @Test
  public void initBuffersGoToTheCodecSpecificDataKeysInOrder() {
    MediaFormat format = MediaFormat.createVideoFormat("video/avc", 64, 48);
    // The two arrays differ in length, so a swapped order or a merged buffer fails one of the
    // checks below.
    MediaFormatUtils.setCsdBuffers(format, List.of(new byte[] {1}, new byte[] {2, 3}));
    assertEquals(ByteBuffer.wrap(new byte[] {1}), format.getByteBuffer("csd-0"));
    assertEquals(ByteBuffer.wrap(new byte[] {2, 3}), format.getByteBuffer("csd-1"));
  }
}
