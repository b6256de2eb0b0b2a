/*
 * Pushes one fake JPEG shot through JpegHdrProcessor under Robolectric and checks the resulting
 * ProcessedImageData flags and how many timestamps the metrics proxy records. The portrait
 * processor it gets has a graph lookup that always throws. Both the executor and the metrics
 * logger are dynamic proxies. The process helper builds the shot's parameters and data, blocks on
 * multiShotFrameSet, and then shuts down its background thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.Image;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A single JPEG shot through JpegHdrProcessor and its portrait retouch step. */
@RunWith(RobolectricTestRunner.class)
public final class JpegHdrProcessorTest {
  /**
   * Filled by the metrics proxy with each setTimestamp argument. JUnit creates a new test instance
   * per method, so each test starts with an empty list.
   */
  private final List<Long> loggedTimestamps = new ArrayList<>();

  /**
   * Forwards each BlockingExecutor call to the method with the same name and parameter types on
   * the object that kug.g() returns.
   */
  private static BlockingExecutor directBlockingExecutor() {
    kty direct = kug.g();
    return (BlockingExecutor)
        Proxy.newProxyInstance(
            BlockingExecutor.class.getClassLoader(),
            new Class<?>[] {BlockingExecutor.class},
            (proxy, method, args) ->
                direct.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(direct, args));
  }

  /**
   * Records only setTimestamp's first argument and answers every call with null.
   */
  private ActivityContext metrics() {
    return (ActivityContext)
        Proxy.newProxyInstance(
            ActivityContext.class.getClassLoader(),
            new Class<?>[] {ActivityContext.class},
            (proxy, method, args) -> {
              if (method.getName().equals("setTimestamp")) {
                loggedTimestamps.add((Long) args[0]);
              }
              return null;
            });
  }

  /**
   * A 4x3 image with a zero timestamp and a single plane; close does nothing, so the processor may
   * close it freely.
   */
  private static CameraImage jpeg() {
    Image.Plane plane =
        new Image.Plane() {
          @Override
          public int getRowStride() {
            return 0;
          }

          @Override
          public int getPixelStride() {
            return 0;
          }

          @Override
          public ByteBuffer getBuffer() {
            // Wraps a fresh array on each call, so every reader starts at position 0 no matter who
            // read before.
            return ByteBuffer.wrap(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
          }
        };
    return new CameraImage() {
      @Override
      public int getFormat() {
        return 256;
      }

      @Override
      public int getWidth() {
        return 4;
      }

      @Override
      public int getHeight() {
        return 3;
      }

      @Override
      public long getTimestamp() {
        return 0;
      }

      @Override
      public List<PlaneData> planes() {
        return List.of(new PlaneData(plane));
      }

      @Override
      public void close() {}
    };
  }

  /**
   * Builds parameters with the given camera and retouch modes, makes the fake JPEG the shot's only
   * image data, and blocks on the processor's future.
   */
  private ProcessedImageData process(CameraMode mode, RetouchMode retouch) throws Exception {
    PreCaptureProperty params = new PreCaptureProperty();
    params.cameraMode = mode;
    params.retouchMode = retouch;
    ShotData data = new ShotData();
    data.imageData =
        Optional.of(FrameStoreHandle.of(new CaptureData(jpeg(), Optional.empty(), null)));
    // A real background thread for ShotProcessor2; it is shut down in the finally block so that a
    // failing get does not leave it running.
    ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor();
    ShotProcessor2 shot =
        new ShotProcessor2(
            null, ExecutorHelper.listeningDecorator(background), null, null, params, data);
    // The portrait processor needs the native graph, which can't be had here: its lookup fails.
    ImageProcessor portrait =
        new PortraitImageProcessingManagerImpl(
            directBlockingExecutor(),
            Runnable::run,
            () -> {
              // Every lookup of the portrait graph fails here, so any path that needs it has to
              // take its failure branch.
              throw new IllegalStateException("no portrait graph");
            });
    JpegHdrProcessor processor = new JpegHdrProcessor(portrait, directBlockingExecutor(), metrics());
    try {
      // Waits for processing to end; an exception raised inside surfaces as an ExecutionException
      // and fails the test.
      return processor.multiShotFrameSet(shot).get();
    } finally {
      background.shutdown();
    }
  }

  @Test
  public void photoWithRetouchOffIsLeftToTheFallbackUnprocessedAndItsLatencyIsLogged() throws Exception {
    ProcessedImageData result = process(CameraMode.PHOTO, RetouchMode.RETOUCH_OFF);

    assertTrue(result.shouldExecuteFallback);
    assertFalse(result.hasProcessingFailed);
    assertFalse(result.processedJpegData.isPresent());
    // Even when left to the fallback, the shot logs exactly one latency timestamp.
    assertEquals(1, loggedTimestamps.size());
  }

  @Test
  public void portraitShotWhoseRetouchFailsFallsBackMarkedAsFailed() throws Exception {
    // Portrait mode reaches the portrait processor even with retouch off. Its failing graph lookup
    // sets hasProcessingFailed, and the fallback is still requested.
    ProcessedImageData result = process(CameraMode.PORTRAIT, RetouchMode.RETOUCH_OFF);

    assertTrue(result.shouldExecuteFallback);
    assertTrue(result.hasProcessingFailed);
  }
}
