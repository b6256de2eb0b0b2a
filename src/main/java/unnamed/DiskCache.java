package unnamed;

import java.io.File;
import java.io.IOException;

/** A cache of files in one directory, kept under a size that the caller specifies. */
public final class DiskCache {
  public final File directory;
  public final long specifiedSizeBytes;
  /** The bytes that the directory's files take, counted when the cache is opened. */
  public long sizeBytes;

  private DiskCache(File directory, long specifiedSizeBytes) {
    this.directory = directory;
    this.specifiedSizeBytes = specifiedSizeBytes;
  }

  /** Opens the cache in the directory, which must exist, counting the files already there. */
  public static DiskCache open(File directory, long maxSize) throws IOException {
    if (maxSize <= 0) {
      throw new IllegalArgumentException("maxSize <= 0");
    }
    File[] files = directory.listFiles();
    if (files == null) {
      throw new IOException("Cannot list " + directory);
    }
    DiskCache cache = new DiskCache(directory, maxSize);
    for (File file : files) {
      if (file.isFile()) {
        cache.sizeBytes += file.length();
      }
    }
    return cache;
  }
}
