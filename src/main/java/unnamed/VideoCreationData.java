/*
 * Value holder for the capture time in milliseconds and the file path that CreateVideoTask uses to
 * build a new video row.
 */
package unnamed;

/** Necessary fields to create a video mediastore entry */
public final class VideoCreationData {
  public long captureTimeMs;
  public String relativeFilePath;

  public VideoCreationData() {
  }

  public VideoCreationData(long captureTimeMs, String relativeFilePath) {
    this.captureTimeMs = captureTimeMs;
    this.relativeFilePath = relativeFilePath;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoCreationData) {
      VideoCreationData that = (VideoCreationData) o;
      // relativeFilePath is dereferenced directly, so equals and hashCode throw
      // NullPointerException when it is null, while toString prints "null".
      return (this.captureTimeMs == that.captureTimeMs)
          && (this.relativeFilePath.equals(that.relativeFilePath));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((captureTimeMs >>> 32) ^ captureTimeMs);
    h$ *= 1000003;
    h$ ^= relativeFilePath.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    long captureTimeMs = this.captureTimeMs;
    String relativeFilePath = this.relativeFilePath;
    // The capacity is only a starting size hint; String.valueOf keeps a null path from failing the
    // length call.
    return new StringBuilder(72 + String.valueOf(relativeFilePath).length())
        .append("VideoCreationData{")
        .append("captureTimeMs=")
        .append(captureTimeMs)
        .append(", relativeFilePath=")
        .append(relativeFilePath)
        .append("}")
        .toString();
  }
}
