/*
 * Checks that ShotDataBuilder.build refuses to build while hdrMode is unset. Every other required
 * property is supplied, and the IllegalStateException message names just the missing one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ShotDataBuilderTest {

  @Test
  public void build_withoutHdrMode_refusesToBuild() {
    // The builder is constructed with null as its argument.
    ShotDataBuilder builder = new ShotDataBuilder(null);
    builder.setShutterClickCurrentTimeMs(1000L);
    builder.setShutterClickElapsedTimeMs(500L);
    builder.setCamera(new Camera2(CameraFacing.BACK, null, CameraId.ofPrimary("0")));
    builder.setRotationInDegrees(90);
    builder.setCameraMode(CameraMode.PHOTO);
    builder.setRetouchMode(RetouchMode.RETOUCH_OFF);
    builder.setCaptureIntent(false);
    builder.setFlashMode(FlashMode.FLASH_OFF);
    builder.setNightMode(NightMode.NIGHT_MODE_OFF);
    builder.setFinalImageSize(new Size2(4000, 3000));
    // loggingData is assigned directly as a field rather than through a setter.
    builder.loggingData = new PreCaptureLoggingData();
    builder.setZoomFactor(1f);
    builder.setMirrorFrontCaptureMode(MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_OFF);

    // Every property except hdrMode has been set, so the message lists only hdrMode.
    IllegalStateException missing = assertThrows(IllegalStateException.class, builder::build);
    assertEquals("Missing required properties: hdrMode", missing.getMessage());
  }
}
