package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.MoreExecutors;
import org.junit.Test;

public final class EstimateProviderTest {

  @Test
  public void storageEstimateCountsThePhotosAndVideoSecondsThatFit() throws Exception {
    FileSizeEstimator estimator = new FileSizeEstimator() {
      @Override
      public ktv<FileSizeEstimationMetadata> estimateFileSize() {
        return kug.p(FileSizeEstimationMetadata.create(2000, 60, kfe.n(1.3333334F, 12000000)));
      }

      @Override
      public ktv<FileSizeEstimationMetadata> estimateFileSizeAsync() {
        return kug.p(FileSizeEstimationMetadata.create(2510, 0, kfe.n(1.7777778F, 2073600)));
      }
    };

    CameraModeSetting setting =
        new EstimateProvider(kug.e(MoreExecutors.newDirectExecutorService()), estimator)
            .estimate(1000L).get();

    // The estimates are in KB, the free storage in MB: 1000 MB hold 512 photos of 2000 KB and 407
    // seconds of video at 2510 KB a second.
    assertEquals(512, setting.config.photoCount);
    assertEquals(407, setting.config.videoSeconds);
    assertEquals(1000L, setting.estimatedBytes);
  }
}
