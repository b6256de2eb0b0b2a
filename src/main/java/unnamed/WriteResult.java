package unnamed;

import java.util.Optional;

/** What a finished write produced: the file's size in bytes and the image's size. */
public final class WriteResult {

  public final Optional<Long> fileSizeBytes;
  public final Optional<Size2> settings;

  private WriteResult(Optional<Long> fileSizeBytes, Optional<Size2> settings) {
    this.fileSizeBytes = fileSizeBytes;
    this.settings = settings;
  }

  public static WriteResult of(long fileSizeBytes, Size2 size) {
    return new WriteResult(Optional.of(fileSizeBytes), Optional.of(size));
  }
}
