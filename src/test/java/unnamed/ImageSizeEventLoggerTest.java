package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class ImageSizeEventLoggerTest {

  /**
   * A saved photo's and a saved video's sizes are logged beside the estimate for their aspect ratio (the key of the
   * estimate's mapping, as RecordResolutionRunnable and ResolutionCache write it), in portrait too.
   */
  @Test
  public void aSavedFilesSizeIsLoggedBesideTheEstimateForItsAspectRatio() {
    List<CaptureSetting> logged = new ArrayList<>();
    CameraEventListener events = (CameraEventListener) Proxy.newProxyInstance(
        CameraEventListener.class.getClassLoader(), new Class<?>[] {CameraEventListener.class},
        (proxy, method, args) -> {
          if (method.getName().equals("onEventLogged")) {
            logged.add((CaptureSetting) args[0]);
          }
          return null;
        });
    ImageSizeEstimator estimator = new ImageSizeEstimator(null, events, null, null, null);
    FileSizeEstimationMetadata estimate = FileSizeEstimationMetadata.create(2500, 3, kfe.n(4f / 3f, 12_000_000));

    new ImageSizeEventLogger(estimator, WriteResult.of(3_072_000, Size2.of(3000, 4000))).a(estimate);
    new VideoSizeEstimateUpdater(estimator, Size2.of(4000, 3000), 3_072_000, new MediaStoreVideoUpdatedFields(2_000, 4000, 3000)).a(estimate);
    // A photo smaller than the estimate's resolution for its aspect ratio is not logged.
    new ImageSizeEventLogger(estimator, WriteResult.of(1_024_000, Size2.of(1500, 2000))).a(estimate);

    assertEquals(2, logged.size());
    assertEquals(3000, logged.get(0).imageFileSizeEstimation.fileSizeKb);
    assertEquals(2500, logged.get(0).imageFileSizeEstimation.estimatedFileSizeKb);
    assertEquals(1500, logged.get(1).videoFileSizeEstimation.fileSizeKb);
  }
}
