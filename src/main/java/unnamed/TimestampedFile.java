package unnamed;

import java.io.File;

/** A {@link File} that carries a last-modified value, which is -1 until set. */
public final class TimestampedFile extends File {
  /**
   * -1 marks the value as unset. This field does not change what File.lastModified() returns.
   */
  public long lastModified = -1L;

  public TimestampedFile(File parent, String child) {
    super(parent, child);
  }
}
