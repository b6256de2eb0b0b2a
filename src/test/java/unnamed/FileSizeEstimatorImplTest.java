/*
 * Checks file size estimates made with no saved history: for video from the recording profiles,
 * and for photos from the largest camera output size. It also checks what is recorded after a
 * photo is saved. The estimator helper wires a direct executor, a profile provider answering each
 * facing with the given resolution, and a camera provider made from a dynamic proxy. It then
 * installs an empty default history, so every estimate starts without past data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class FileSizeEstimatorImplTest {

  private static FileSizeEstimatorImpl estimatorRecording(ConfigListener back, ConfigListener front) {
    // Every camera lookup answers null here; the video estimate reads only the recording profiles.
    return estimator(back, front, (proxy, method, args) -> null);
  }

  /** An estimator over a back camera taking 4000x3000 photos and a front one taking 1600x1200. */
  private static FileSizeEstimatorImpl estimatorOfPhotoCameras() {
    // The profile resolutions are unused by the photo tests. The camera proxy gives back camera 0
    // for the back facing and camera 1 otherwise, each with one photo output size.
    return estimator(ConfigListener.RES_1080P, ConfigListener.RES_1080P, (proxy, method, args) -> {
      switch (method.getName()) {
        case "getCameraIdsByFacing":
          return List.of(CameraId.ofPrimary(args[0] == CameraFacing.BACK ? "0" : "1"));
        case "getCameraInfo":
          Size2 photo = ((CameraId) args[0]).id.equals("0") ? new Size2(4000, 3000) : new Size2(1600, 1200);
          // The per-camera proxy answers getOutputSizesForFormat with the single photo size and
          // every other call with false.
          return Proxy.newProxyInstance(CameraCharacteristics2.class.getClassLoader(),
              new Class<?>[] {CameraCharacteristics2.class},
              (info, infoMethod, infoArgs) -> infoMethod.getName().equals("getOutputSizesForFormat")
                  ? List.of(photo) : Boolean.FALSE);
        default:
          return null;
      }
    });
  }

  private static FileSizeEstimatorImpl estimator(
      ConfigListener back, ConfigListener front, java.lang.reflect.InvocationHandler cameraInfo) {
    // A direct executor service runs tasks on the calling thread, so the futures below are already
    // complete when they are read.
    kty executor = kug.e(MoreExecutors.newDirectExecutorService());
    CamcorderRecordingProfileProvider profiles = new CamcorderRecordingProfileProvider() {
      @Override
      public ktv<CamcorderRecordingProfile> getProfileAsync(CameraFacing facing) {
        return kug.p(CamcorderRecordingProfile.create(MediaTrackType.FPS_AUTO, facing == CameraFacing.BACK ? back : front));
      }

      @Override
      public Optional<CamcorderRecordingProfile> findProfile(CameraId cameraId, boolean lowQuality) {
        // No camera-specific profile is found, so only the per-facing profiles count.
        return Optional.empty();
      }
    };
    CameraInfoProvider cameras = (CameraInfoProvider) Proxy.newProxyInstance(
        CameraInfoProvider.class.getClassLoader(), new Class<?>[] {CameraInfoProvider.class},
        cameraInfo);
    FileSizeEstimatorImpl estimator = new FileSizeEstimatorImpl(executor, executor, null,
        new EstimatorDependencies(() -> executor, () -> cameras, () -> profiles), null);
    // An empty default history means there are no earlier estimates to learn from.
    estimator.storedHistory = EstimateHistory.DEFAULT_INSTANCE;
    return estimator;
  }

  @Test
  public void videoEstimateWithoutHistoryTakesTheSizeOfTheLargestRecordingResolution() throws Exception {
    FileSizeEstimationMetadata estimate =
        estimatorRecording(ConfigListener.RES_720P, ConfigListener.RES_1080P).estimateFileSizeAsync().get();

    // The larger profile is the front 1080p one, not the back 720p one. Its area, 1920 by 1080, is
    // mapped to the aspect ratio 1920/1080, about 1.7777778.
    assertEquals(2510, estimate.estimatedFileSizeKb);
    assertEquals(0, estimate.estimationDataCount);
    assertEquals(Integer.valueOf(1920 * 1080), estimate.resolutionAreaMapping.get(1.7777778F));
  }

  @Test
  public void photoEstimateWithoutHistoryScalesTheLargestPhotoArea() {
    FileSizeEstimationMetadata estimate = (FileSizeEstimationMetadata) new EstimateFileSizeFunction(
        estimatorOfPhotoCameras(), Collections.emptyList()).a(CameraStateProto.DEFAULT_INSTANCE);

    // With no history the size is the area times 3.45E-4 kb: 12,000,000 times 3.45E-4 is 4140.
    assertEquals(Math.round(4000 * 3000 * 3.45E-4f), estimate.estimatedFileSizeKb);
    assertEquals(Integer.valueOf(4000 * 3000), estimate.resolutionAreaMapping.get(4f / 3f));
  }

  @Test
  public void aSavedPhotoOfTheLargestSizeIsRecordedWithItsAreaAndSize() {
    FileSizeEstimatorImpl estimator = estimatorOfPhotoCameras();

    // The byte size is kept in kilobytes: 3,072,000 divided by 1024 is 3000.
    new RecordResolutionRunnable(estimator, new Size2(4000, 3000), 3_072_000L).run();
    new RecordResolutionRunnable(estimator, new Size2(1600, 1200), 1_024_000L).run();

    // The two saves leave one back record, that of the 4000x3000 photo.
    assertEquals(1, estimator.pendingBackRecords.size());
    assertEquals(4000 * 3000, estimator.pendingBackRecords.get(0).aspectResolution);
    assertEquals(3000, estimator.pendingBackRecords.get(0).sizeKb);
  }
}
