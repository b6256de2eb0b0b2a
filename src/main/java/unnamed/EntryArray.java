/*
 * Wraps an array of metadata entries as a Parcelable value with content-based equality and
 * hashing, plus an append that builds a new instance and leaves this one unchanged.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class EntryArray implements Parcelable {

  public final MetadataEntry[] entries;

  /**
   * Copies the list into a fresh array sized to the list.
   */
  public EntryArray(List<? extends MetadataEntry> entries) {
    this.entries = new MetadataEntry[entries.size()];
    entries.toArray(this.entries);
  }

  /**
   * Keeps the given array itself, so later writes to that array show through this instance.
   */
  public EntryArray(MetadataEntry... entries) {
    this.entries = entries;
  }

  public EntryArray append(MetadataEntry... entries) {
    int length = entries.length;
    if (length == 0) {
      return this;
    }
    MetadataEntry[] current = this.entries;
    int version = Crc32Tables.version;
    int currentLength = current.length;
    // copyOf keeps the runtime type of current, so the cast below succeeds; appending 3 entries to
    // 2 gives length 5, with the new ones at indices 2 to 4.
    Object[] newArray = Arrays.copyOf(current, currentLength + length);
    System.arraycopy(entries, 0, newArray, currentLength, length);
    return new EntryArray((MetadataEntry[]) newArray);
  }

  @Override public int describeContents() { return 0; }

  @Override public void writeToParcel(Parcel out, int flags) {
    // The count is written first so that a reader knows how many parcelables follow.
    out.writeInt(entries.length);
    for (MetadataEntry entry : entries) {
      out.writeParcelable(entry, 0);
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || o.getClass() != EntryArray.class) return false;
    EntryArray other = (EntryArray) o;
    return Arrays.equals(entries, other.entries);
  }

  @Override public int hashCode() {
    return Arrays.hashCode(entries);
  }

  @Override
  public String toString() {
    return "entries=" + Arrays.toString(entries);
  }
}
