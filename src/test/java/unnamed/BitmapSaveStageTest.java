/*
 * Tests BitmapSaveStage on a 64x48 red bitmap. With a target that accepts writes, the stage's
 * future yields a JPEG carrying exif, whose byte count and size are committed. With a target that
 * gives no stream, the future fails and nothing is committed. The other collaborators are dynamic
 * proxies that return null and executors that run in the calling thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
import java.util.concurrent.ExecutionException;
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
    // Every method returns null, so a call to a method with a primitive return type would throw.
    // These proxies suit only calls that are void or return objects.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
  }

  private static BlockingExecutor directBlockingExecutor() {
    kty direct = kug.g();
    // Looks the method up by name and parameter types on the kty object's own class, so each
    // BlockingExecutor call reaches the public method of the same signature there.
    return (BlockingExecutor) Proxy.newProxyInstance(BlockingExecutor.class.getClassLoader(),
        new Class<?>[] {BlockingExecutor.class},
        (proxy, method, args) ->
            direct.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(direct, args));
  }

  /** The stage for a 64x48 red bitmap, with the app's exif factory and size estimator, saving into the target. */
  private static BitmapSaveStage stageSavingInto(Writable target) {
    BlockingExecutor executor = directBlockingExecutor();
    kty estimatorExecutor = kug.g();
    FileSizeEstimatorImpl estimator = new FileSizeEstimatorImpl(estimatorExecutor, estimatorExecutor, null,
        new EstimatorDependencies(() -> estimatorExecutor, () -> quiet(CameraInfoProvider.class),
            () -> quiet(CamcorderRecordingProfileProvider.class)), null);
    // The estimator starts from the default history instead of loading one.
    estimator.storedHistory = EstimateHistory.DEFAULT_INSTANCE;
    CameraEventListener events = quiet(CameraEventListener.class);
    PreCaptureProperty shot = new PreCaptureProperty(1, 0L, 0L, null, 0, null, null, Optional.empty(),
        false, null, null, null, null, null, 1.0f, null);
    Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    return new BitmapSaveStage(events, executor, new ExifInterfaceFactory(ExifInterface::new, BuildType.RELEASE),
        new ImageSizeEstimator(executor, events, estimator, estimator, null), shot, Optional.empty(),
        bitmap, target, false);
  }

  /** A target that keeps what is written into it, or hands out no stream at all. */
  private static final class Target implements Writable {
    final ByteArrayOutputStream written = new ByteArrayOutputStream();
    final List<WriteResult> committed = new ArrayList<>();
    final boolean opens;

    Target(boolean opens) {
      this.opens = opens;
    }

    @Override
    public Uri getUri() {
      // The saved file's Uri plays no part in these checks, so Uri.EMPTY is enough.
      return Uri.EMPTY;
    }

    @Override
    public OutputStream openOutputStream() {
      // A null stream is the failure path that the second test drives.
      return opens ? written : null;
    }

    @Override
    public void commit(WriteResult writeResult) {
      committed.add(writeResult);
    }
  }

  @Test
  public void theBitmapIsWrittenAsAJpegWithExifAndItsByteCountIsCommitted() throws Exception {
    Target target = new Target(true);

    ImageProcessingPipelineResult result = stageSavingInto(target).a().get(5, TimeUnit.SECONDS);

    byte[] jpeg = target.written.toByteArray();
    // The bytes 0xFF 0xD8 are the JPEG start-of-image marker.
    assertEquals(0xFF, jpeg[0] & 0xFF);
    assertEquals(0xD8, jpeg[1] & 0xFF);
    // ISO-8859-1 maps each byte to one char, so the ASCII Exif header is found wherever it sits in
    // the bytes.
    assertTrue(new String(jpeg, StandardCharsets.ISO_8859_1).contains("Exif"));
    // The committed size must equal exactly the bytes that reached the stream.
    assertEquals(Long.valueOf(jpeg.length), target.committed.get(0).fileSizeBytes.get());
    assertEquals(Size2.of(64, 48), target.committed.get(0).settings.get());
    assertEquals(Size2.of(64, 48), result.resolution);
  }

  @Test
  public void aTargetWithoutAStreamFailsTheSaveAndCommitsNothing() throws Exception {
    Target target = new Target(false);

    try {
      stageSavingInto(target).a().get(5, TimeUnit.SECONDS);
      fail("the save should fail");
    } catch (ExecutionException e) {
      // The missing stream surfaces as an IllegalArgumentException, wrapped by the future's
      // ExecutionException.
      assertTrue(e.getCause() instanceof IllegalArgumentException);
    }
    // The failure comes before any commit, so the target records no result.
    assertTrue(target.committed.isEmpty());
  }
}
