package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class FileSizeEstimatorImplTest {

  private static FileSizeEstimatorImpl estimatorRecording(ConfigListener back, ConfigListener front) {
    kty executor = kug.e(MoreExecutors.newDirectExecutorService());
    CamcorderRecordingProfileProvider profiles = new CamcorderRecordingProfileProvider() {
      @Override
      public ktv<CamcorderRecordingProfile> getProfileAsync(CameraFacing facing) {
        return kug.p(CamcorderRecordingProfile.create(MediaTrackType.FPS_AUTO, facing == CameraFacing.BACK ? back : front));
      }

      @Override
      public Optional<CamcorderRecordingProfile> findProfile(CameraId cameraId, boolean lowQuality) {
        return Optional.empty();
      }
    };
    CameraInfoProvider cameras = (CameraInfoProvider) Proxy.newProxyInstance(
        CameraInfoProvider.class.getClassLoader(), new Class<?>[] {CameraInfoProvider.class},
        (proxy, method, args) -> null);
    FileSizeEstimatorImpl estimator = new FileSizeEstimatorImpl(executor, executor, null,
        new EstimatorDependencies(() -> executor, () -> cameras, () -> profiles), null);
    estimator.storedHistory = EstimateHistory.DEFAULT_INSTANCE;
    return estimator;
  }

  @Test
  public void videoEstimateWithoutHistoryTakesTheSizeOfTheLargestRecordingResolution() throws Exception {
    FileSizeEstimationMetadata estimate =
        estimatorRecording(ConfigListener.RES_720P, ConfigListener.RES_1080P).estimateFileSizeAsync().get();

    assertEquals(2510, estimate.estimatedFileSizeKb);
    assertEquals(0, estimate.estimationDataCount);
    assertEquals(Integer.valueOf(1920 * 1080), estimate.resolutionAreaMapping.get(1.7777778F));
  }
}
