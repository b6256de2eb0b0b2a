/*
 * Checks StorageRootsFinder on a device with no SD card. From a background thread, getRoots should
 * give the primary external storage as the internal root, no SD card root, and the public
 * Downloads directory. It should return the same StorageRoots object until invalidate is called,
 * and a new one after that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageRootsFinderTest {

  @Test
  public void rootsWithoutSdCardAreInternalAndDownloadsAndAreWorkedOutAgainOnlyAfterInvalidate() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File appFiles = context.getExternalFilesDirs(null)[0];
    // Marks the app's first external files directory as not removable, so it cannot be taken for
    // an SD card.
    ShadowEnvironment.setExternalStorageRemovable(appFiles, false);
    StorageRootsFinder finder = new StorageRootsFinder(context, new TaskRunner(context));

    ExecutorService background = Executors.newSingleThreadExecutor();
    StorageRoots roots = background.submit(finder::getRoots).get();
    // No SD card: the fallbacks run, and the primary external directory, not removable, is internal.
    assertEquals(Environment.getExternalStorageDirectory(), roots.internalRoot);
    assertNull(roots.sdCardRoot);
    assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), roots.downloadRoot);
    assertSame(roots, background.submit(finder::getRoots).get());
    background.submit(finder::invalidate).get();
    assertNotSame(roots, background.submit(finder::getRoots).get());
    background.shutdown();
  }
}
