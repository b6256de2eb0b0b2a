/*
 * Checks how the app's MediaStore reports free space. With external storage shadowed to 50,000
 * free blocks, the bundle's instance reports whole megabytes. A second instance shares the same
 * data source, executor and monitor, but its settings choose the SD card. Its future fails,
 * because no SD card is available here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Environment;
import com.google.android.apps.cameralite.QuickSnap_Application;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The free space that the recording and the storage indicator read, through the low-storage check. */
@RunWith(RobolectricTestRunner.class)
public final class LowStorageMonitorTest {
  @Test
  public void freeSpaceIsReadInMegabytesAndAChosenSdCardThatIsGoneFails() throws Exception {
    // ShadowStatFs is given 100,000 total, 50,000 free and 50,000 available blocks: 50,000 × 4096
    // = 204,800,000 bytes, which divided by 1,048,576 is 195.3, reported as 195.
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
    MediaStore internal =
        ((CameraAppComponent) ((QuickSnap_Application) RuntimeEnvironment.getApplication()).get()).getCameraBundle();
    // 50,000 free blocks of 4096 bytes.
    assertEquals(195L, (long) internal.getAvailableStorage().get(5, TimeUnit.SECONDS));

    // Only getStorageType matters to this case: it answers SD card, so getAvailableStorage reads
    // the SD card's space.
    CameraSettingsStore sdCardChosen = new CameraSettingsStore() {
      @Override public jfr<SdCardAvailability, Object> getDataSource() { return null; }
      @Override public ktv<StorageMode> getStorageType() { return kug.p(StorageMode.MEDIA_STORAGE_SD_CARD); }
    };
    MediaStore sdCard = new MediaStore(sdCardChosen, internal.dataSource, internal.executor, internal.storageMonitor);
    ExecutionException failure =
        assertThrows(ExecutionException.class, () -> sdCard.getAvailableStorage().get(5, TimeUnit.SECONDS));
    // The failure arrives wrapped in the future's ExecutionException, and its cause carries the
    // message.
    assertEquals("getAvailableSdCardStorageInMb failed. SD card not available.", failure.getCause().getMessage());
  }
}
