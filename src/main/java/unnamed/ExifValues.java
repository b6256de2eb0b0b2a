package unnamed;

/** Reads of EXIF tag values, which are null when a tag is absent. */
public final class ExifValues {
  private ExifValues() {}

  public static boolean isAbsent(Integer value) {
    return value == null;
  }
}
