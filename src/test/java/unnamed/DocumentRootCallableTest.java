/*
 * Tests that the callable creates the container directory under an SD-card volume when a document
 * tree is granted, and fails with IOException when the tree source returns null. Each volume sits
 * on a temporary folder named like a volume id, and sdCardTree stubs RootPathSource with the given
 * tree.
 */
package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentRootCallableTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * The stub answers only for the SD card; asking for the primary tree throws, which fails the
   * test if the code picks the wrong tree.
   */
  private static RootPathSource sdCardTree(Uri uri) {
    return new RootPathSource() {
      @Override
      public Uri getPrimaryUri() {
        throw new AssertionError("an SD card volume asks for the SD card tree");
      }

      @Override
      public Uri getSdCardUri() {
        return uri;
      }
    };
  }

  @Test
  public void aGrantedTreeMakesTheContainerDirectoryUnderTheVolume() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File volumeRoot = folder.newFolder("ABCD-1234");
    File containerRoot = new File(volumeRoot, "DCIM/Camera");
    // The tree URI points at the root of the volume named like the folder; %3A is the URL encoding
    // of a colon.
    Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/ABCD-1234%3A");
    SdCardVolume volume = new SdCardVolume(context, sdCardTree(tree), containerRoot,
        new StorageVolume2(volumeRoot, StorageType.SD_CARD));

    new DocumentRootCallable(volume).call();

    // DCIM/Camera, two levels below the volume root, did not exist before the call.
    assertTrue(containerRoot.isDirectory());
  }

  @Test
  public void withoutAGrantedTreeTheCallFails() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File volumeRoot = folder.newFolder("ABCD-1234");
    // A null tree stands for a volume with no granted access.
    SdCardVolume volume = new SdCardVolume(context, sdCardTree(null), volumeRoot,
        new StorageVolume2(volumeRoot, StorageType.SD_CARD));

    assertThrows(IOException.class, () -> new DocumentRootCallable(volume).call());
  }
}
