package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class MediaUtilsTest {

  @Test
  public void decodeJpegSamplesDownAndRotatesByTheExifOrientation() throws Exception {
    Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    source.eraseColor(Color.RED);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    source.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    ByteBuffer buffer = ByteBuffer.wrap(jpeg.toByteArray());

    // 400x300 over a target area of 30000 is a ratio of 4: sample size 2. Orientation 6 turns it
    // a quarter.
    Bitmap decoded = MediaUtils.decodeJpeg(buffer, 30000, 6, false);

    assertEquals(150, decoded.getWidth());
    assertEquals(200, decoded.getHeight());
    assertEquals(0, buffer.position());
  }

  /**
   * A mirrored front shot's EXIF turn is normalized to its mirrored value (ExifInterfaceFactory: 6 to 5, 8 to 7), and
   * the decode mirrors it back: the bitmap is the plain quarter turn, not the opposite one.
   */
  @Test
  public void aMirroredQuarterTurnDecodesMirroredBackToThePlainTurn() throws Exception {
    Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
    source.eraseColor(Color.BLUE);
    Paint red = new Paint();
    red.setColor(Color.RED);
    new Canvas(source).drawRect(0, 0, 200, 100, red); // the top-left quarter
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    source.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
    ByteBuffer buffer = ByteBuffer.wrap(jpeg.toByteArray());

    for (int[] turn : new int[][] {{6, 5}, {8, 7}}) {
      Bitmap plain = MediaUtils.decodeJpeg(buffer, 1_000_000, turn[0], false);
      Bitmap mirrored = MediaUtils.decodeJpeg(buffer, 1_000_000, turn[1], true);
      // The red quarter lands in one corner of the 200x400 result; each corner's colour matches.
      for (int[] at : new int[][] {{50, 50}, {150, 50}, {50, 350}, {150, 350}}) {
        assertEquals(Color.red(plain.getPixel(at[0], at[1])) > 128, Color.red(mirrored.getPixel(at[0], at[1])) > 128);
      }
    }
  }

  @Test
  public void aFlashThatMayFireTurnsHdrAndNightModeOff() {
    CameraStateProto torch =
        MediaUtils.withFlashMode(CameraStateProto.DEFAULT_INSTANCE, FlashMode.FLASH_TORCH);
    assertEquals(FlashMode.FLASH_TORCH.getNumber(), torch.flashMode);
    assertEquals(HdrMode.HDR_OFF.getNumber(), torch.hdrMode);
    assertEquals(NightMode.NIGHT_MODE_OFF.getNumber(), torch.nightMode);

    CameraStateProto off =
        MediaUtils.withFlashMode(CameraStateProto.DEFAULT_INSTANCE, FlashMode.FLASH_OFF);
    assertEquals(FlashMode.FLASH_OFF.getNumber(), off.flashMode);
    assertEquals(0, off.hdrMode);
    assertEquals(0, off.nightMode);
  }

  /** The spoken duration (the recording timer's description) names each unit that is not zero; none gives 0 seconds. */
  @Test
  public void theSpokenDurationNamesEachUnitThatIsNotZero() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("1 hour 2 minutes 1 second", MediaUtils.formatDurationWords(Duration.ofSeconds(3721), context));
    assertEquals("0 seconds", MediaUtils.formatDurationWords(Duration.ZERO, context));
  }
}
