package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts files whose name neither starts with the prefix nor is the MultiDex lock file. */
public final class PrefixFileFilter implements FileFilter {
  final String prefix;

  public PrefixFileFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File file) {
    String name = file.getName();
    if (!name.startsWith(this.prefix) && !name.equals("MultiDex.lock")) {
      return true;
    } else {
      return false;
    }
  }
}
