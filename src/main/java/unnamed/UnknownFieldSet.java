package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The fields of a message that its schema doesn't know, as they were read: each under its whole tag
 * (number and wire type), with its value (a Long, an Integer, a ByteString2 of its bytes, or the
 * UnknownFieldSet of a group), in the order read.
 */
public final class UnknownFieldSet implements Serializable {
  public int count;
  public int[] tags = new int[8];
  public Object[] values = new Object[8];

  public static UnknownFieldSet newInstance() {
    return new UnknownFieldSet();
  }

  /** Keeps the value under its tag. */
  public void storeField(int tag, Object value) {
    if (count == tags.length) {
      tags = Arrays.copyOf(tags, count * 2);
      values = Arrays.copyOf(values, count * 2);
    }
    tags[count] = tag;
    values[count] = value;
    count++;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof UnknownFieldSet) || ((UnknownFieldSet) other).count != count) {
      return other == this;
    }
    UnknownFieldSet set = (UnknownFieldSet) other;
    return Arrays.equals(tags, 0, count, set.tags, 0, count) && Arrays.equals(values, 0, count, set.values, 0, count);
  }

  @Override
  public int hashCode() {
    return 31 * Arrays.hashCode(Arrays.copyOf(tags, count)) + Arrays.hashCode(Arrays.copyOf(values, count));
  }
}
