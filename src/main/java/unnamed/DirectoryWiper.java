package unnamed;

import com.google.common.io.Files;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Callable;

/** A simple task for wiping a directory's contents. */
public final class DirectoryWiper implements Callable<Void> {
  public final File directory;

  /** Constructor for a {@link DirectoryWiper}. */
  public DirectoryWiper(File directory) {
    this.directory = directory;
  }

  @Override
  public Void call() {
    if (!directory.exists()) {
      // Nothing to wipe.
      return null;
    }

    // Children come before their parents, so directories are empty when deleted.
    Iterator<File> filesToWipe = Files.fileTraverser().depthFirstPostOrder(directory).iterator();
    boolean didWipeSucceed = true;
    while (filesToWipe.hasNext()) {
      File file = filesToWipe.next();
      if (directory.equals(file) || !file.exists()) {
        // Skip the root and files that are already gone.
        continue;
      }
      file.setWritable(true, true);
      boolean fileDidDelete = file.delete();
      didWipeSucceed &= fileDidDelete;
    }

    // On success the directory is left read-only and empty.
    if (!didWipeSucceed
        || !directory.setWritable(false, false)
        || directory.list().length != 0) {
      directory.setWritable(true, true);
      String errorMessage = "Failed to wipe: " + directory;
      throw new RuntimeException(errorMessage);
    }
    return null;
  }
}
