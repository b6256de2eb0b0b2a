/*
 * Checks the storage estimate built from bytes per photo, bytes per second and free bytes: the
 * counts come from dividing the free space by each rate, and StorageUtils.statusForNumber maps
 * each count to a status code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class EstimateBuilderTest {

  /**
   * Runs the builder on the two rates and the free space, then reads its result back as a
   * CameraModeSetting.
   */
  private static CameraModeSetting estimate(float bytesPerPhoto, float bytesPerSecond, long available) {
    return (CameraModeSetting)
        kug.l(new EstimateBuilder(kug.p(bytesPerPhoto), kug.p(bytesPerSecond), available).a());
  }

  @Test
  public void estimatesCountsAndStatusesFromFreeSpace() {
    // 100 free bytes at 2 bytes a photo gives 50 photos, and at 1 byte a second gives 100 seconds;
    // estimatedBytes echoes the 100 given.
    CameraModeSetting setting = estimate(2f, 1f, 100);
    assertEquals(100, setting.estimatedBytes);
    assertEquals(50, setting.config.photoCount);
    assertEquals(100, setting.config.videoSeconds);
    // Fewer than 100 photos and fewer than 180 seconds: both low (code 4).
    assertEquals(4, StorageUtils.statusForNumber(setting.config.photoStatus));
    assertEquals(4, StorageUtils.statusForNumber(setting.config.videoStatus));

    // With 1000 photos and 1000 seconds, both are above the low thresholds, so both statuses are
    // code 3.
    CameraModeSetting plenty = estimate(1f, 1f, 1000);
    assertEquals(3, StorageUtils.statusForNumber(plenty.config.photoStatus));
    assertEquals(3, StorageUtils.statusForNumber(plenty.config.videoStatus));
  }

  @Test
  public void reportsFullStorageWhenNothingFits() {
    // At 200 bytes a photo, 100 free bytes holds 0 photos; both statuses come out as full, code 6.
    CameraModeSetting full = estimate(200f, 100f, 100);
    assertEquals(0, full.config.photoCount);
    assertEquals(6, StorageUtils.statusForNumber(full.config.photoStatus));
    assertEquals(6, StorageUtils.statusForNumber(full.config.videoStatus));
  }
}
