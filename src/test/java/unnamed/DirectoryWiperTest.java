/*
 * Checks that DirectoryWiper.call removes files and subfolders at any depth, leaves the directory
 * itself empty, and takes away its owner write permission.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public final class DirectoryWiperTest {
  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void wipesNestedContentsAndLeavesTheDirectoryReadOnly() throws IOException {
    File directory = folder.newFolder("account");
    File nested = new File(directory, "cache/images");
    assertTrue(nested.mkdirs());
    assertTrue(new File(nested, "a.jpg").createNewFile());
    assertTrue(new File(directory, "settings.pb").createNewFile());

    new DirectoryWiper(directory).call();

    assertArrayEquals(new String[0], directory.list());
    // Reading POSIX permissions requires the test to run on a POSIX file system.
    assertFalse(Files.getPosixFilePermissions(directory.toPath()).contains(PosixFilePermission.OWNER_WRITE));
    // Write access is restored so that TemporaryFolder can delete the directory after the test.
    directory.setWritable(true, true);
  }
}
