package unnamed;

import java.io.File;
import java.util.AbstractList;

/** The file roots that a StorageInfo snapshot lists, compared and printed by content; entries may be null. */
public final class FileRoots extends AbstractList<File> {
  private final File[] files;

  private FileRoots(File[] files) {
    this.files = files;
  }

  public static FileRoots of(File[] files) {
    return new FileRoots(files.clone());
  }

  @Override
  public File get(int index) {
    return files[index];
  }

  @Override
  public int size() {
    return files.length;
  }
}
