package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * An array of {@link Item}s that can be written to a {@link Parcel}.
 */
public final class ItemArray implements Parcelable {

  public static final ItemArray EMPTY = new ItemArray();

  /**
   * The number of items in the array.
   */
  public final int size;
  public final Item[] items;
  public int cachedHash;

  /**
   * @param items The items in the array.
   */
  public ItemArray(Item... items) {
    this.items = items;
    this.size = items.length;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ItemArray other = (ItemArray) obj;
    return size == other.size && Arrays.equals(items, other.items);
  }

  @Override
  public int hashCode() {
    if (cachedHash == 0) {
      cachedHash = Arrays.hashCode(items);
    }
    return cachedHash;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(size);
    for (int i = 0; i < size; i++) {
      dest.writeParcelable(items[i], 0);
    }
  }

}
