package unnamed;

import java.io.File;

/** Paths of documents under a storage root; the storage component holds one. */
public final class DocumentPaths {

  /** The path of file relative to base, e.g. /sd/DCIM/Camera under /sd gives DCIM/Camera. */
  public static File relativeTo(File file, File base) {
    return base.toPath().relativize(file.toPath()).toFile();
  }
}
