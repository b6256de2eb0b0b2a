package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * One EXIF tag: its id (the IFD in the high 16 bits, the tag number in the low ones), its type, and
 * its value.
 */
public final class ExifEntry {
  public static final short TYPE_ASCII = 2;
  public static final short TYPE_SHORT = 3;
  public static final short TYPE_LONG = 4;
  public static final short TYPE_UNDEFINED = 7;

  public final int tagId;
  public final short type;
  private Object value;

  public ExifEntry(int tagId, short type) {
    this.tagId = tagId;
    this.type = type;
  }

  /**
   * Takes the value where it fits the type: a number in range (or the bytes of several) for SHORT
   * and LONG, a string for ASCII, a string or bytes for UNDEFINED and the other types.
   */
  public boolean setValue(Object value) {
    if ((type == TYPE_SHORT || type == TYPE_LONG) && !(value instanceof byte[])) {
      if (!(value instanceof Number)) {
        return false;
      }
      long number = ((Number) value).longValue();
      if (number < 0 || number > (type == TYPE_SHORT ? 0xFFFFL : 0xFFFFFFFFL)) {
        return false;
      }
    } else if (type == TYPE_ASCII) {
      if (!(value instanceof String)) {
        return false;
      }
    } else if (value instanceof String) {
      value = ((String) value).getBytes(StandardCharsets.UTF_8);
    } else if (!(value instanceof byte[])) {
      return false;
    }
    this.value = value;
    return true;
  }

  public Object getValue() {
    return value;
  }
}
