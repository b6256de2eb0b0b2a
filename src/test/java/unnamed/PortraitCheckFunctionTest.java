/*
 * Checks that PortraitCheckFunction refuses a primary-camera photo taken with retouch off. It must
 * throw IllegalArgumentException with a fixed message. The shot's capture data holds one 4000x3000
 * image with no planes, wrapped in a ShotProcessor2 whose background work runs on a single-thread
 * scheduler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortraitCheckFunctionTest {

  @Test
  public void aPhotoWithRetouchOffIsNotPortraitProcessed() {
    PreCaptureProperty shot = new PreCaptureProperty();
    shot.cameraMode = CameraMode.PHOTO;
    shot.retouchMode = RetouchMode.RETOUCH_OFF;
    shot.camera = new Camera2();
    shot.camera.cameraType = CameraType.CAMERA_PRIMARY;
    CaptureData frame = new CaptureData();
    frame.image = new CameraImage() {
      @Override public int getFormat() { return 256; }
      @Override public int getWidth() { return 4000; }
      @Override public int getHeight() { return 3000; }
      @Override public long getTimestamp() { return 0; }
      @Override public List<PlaneData> planes() { return List.of(); }
      @Override public void close() {}
    };
    ShotData data = new ShotData();
    data.imageData = Optional.of(kez.copy(new Object[] {frame}));
    // The scheduler is shut down in finally so that its thread ends whether or not the expected
    // exception arrives.
    ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor();
    ShotProcessor2 input = new ShotProcessor2(
        null, ExecutorHelper.listeningDecorator(background), null, null, shot, data);

    try {
      new PortraitCheckFunction(ByteBuffer.allocate(1), input).apply(null);
      // Reached only if apply returns normally, which fails the test.
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Portrait processing manager cannot process the image", e.getMessage());
    } finally {
      background.shutdown();
    }
  }
}
