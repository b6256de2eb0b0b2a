package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import com.google.android.libraries.camera.exif.ExifInterface;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A processed bitmap is saved as a JPEG with its exif, and the bytes written are committed with the target. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class BitmapSaveStageTest {

  private static <T> T quiet(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
  }

  private static BlockingExecutor directBlockingExecutor() {
    kty direct = kug.g();
    return (BlockingExecutor) Proxy.newProxyInstance(BlockingExecutor.class.getClassLoader(),
        new Class<?>[] {BlockingExecutor.class},
        (proxy, method, args) ->
            direct.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(direct, args));
  }

  @Test
  public void theBitmapIsWrittenAsAJpegWithExifAndItsByteCountIsCommitted() throws Exception {
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    List<WriteResult> committed = new ArrayList<>();
    Writable target = new Writable() {
      @Override
      public Uri getUri() {
        return Uri.EMPTY;
      }

      @Override
      public OutputStream openOutputStream() {
        return written;
      }

      @Override
      public void commit(WriteResult writeResult) {
        committed.add(writeResult);
      }
    };
    BlockingExecutor executor = directBlockingExecutor();
    kty estimatorExecutor = kug.g();
    FileSizeEstimatorImpl estimator = new FileSizeEstimatorImpl(estimatorExecutor, estimatorExecutor, null,
        new EstimatorDependencies(() -> estimatorExecutor, () -> quiet(CameraInfoProvider.class),
            () -> quiet(CamcorderRecordingProfileProvider.class)), null);
    estimator.storedHistory = EstimateHistory.DEFAULT_INSTANCE;
    CameraEventListener events = quiet(CameraEventListener.class);
    PreCaptureProperty shot = new PreCaptureProperty(1, 0L, 0L, null, 0, null, null, Optional.empty(),
        false, null, null, null, null, null, 1.0f, null);
    Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);

    ImageProcessingPipelineResult result = new BitmapSaveStage(events, executor,
        new ExifInterfaceFactory(ExifInterface::new, BuildType.RELEASE),
        new ImageSizeEstimator(executor, events, estimator, estimator, null), shot, Optional.empty(),
        bitmap, target, false).a().get(5, TimeUnit.SECONDS);

    byte[] jpeg = written.toByteArray();
    assertEquals(0xFF, jpeg[0] & 0xFF);
    assertEquals(0xD8, jpeg[1] & 0xFF);
    assertTrue(new String(jpeg, StandardCharsets.ISO_8859_1).contains("Exif"));
    assertEquals(Long.valueOf(jpeg.length), committed.get(0).fileSizeBytes.get());
    assertEquals(Size2.of(64, 48), committed.get(0).settings.get());
    assertEquals(Size2.of(64, 48), result.resolution);
  }
}
