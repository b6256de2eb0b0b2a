package unnamed;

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

    FileSuccessors successors = FileTrees.successors;
    FileTreeTraverser traverser = new FileTreeTraverser<>(successors, null, null);
    ImmutableGroup startNodes = ImmutableGroup.copyOf(ImmutableGroup.of(directory));
    Iterator startIterator = startNodes.iterator();
    while (startIterator.hasNext()) {
      FileSuccessors.checkNode(startIterator.next());
    }

    // Children come before their parents, so directories are empty when deleted.
    Iterator filesToWipe = new PostOrderIterable(traverser, startNodes).iterator();
    boolean didWipeSucceed = true;
    while (filesToWipe.hasNext()) {
      File file = (File) filesToWipe.next();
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
