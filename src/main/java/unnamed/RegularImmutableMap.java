/*
 * Immutable hash map storing keys and values alternately in one array, with an int table of key
 * positions probed linearly. create validates entries, rejects duplicate keys and builds the
 * table; get smears the key's hash and probes until it finds the key or an empty -1 slot. Maps of
 * size 0 or 1 keep no table.
 */
package unnamed;

import java.util.Arrays;

public final class RegularImmutableMap<K, V> extends ImmutableMapBase<K, V> {
  public RegularImmutableMap(int[] table, Object[] alternatingKeysAndValues, int size) {
    this.table = table;
    this.alternatingKeysAndValues = alternatingKeysAndValues;
    this.size = size;
  }

  public static <K, V> RegularImmutableMap<K, V> create(int n, Object[] entryArray) {
    if (n == 0) {
      // Every empty map is the shared EMPTY instance.
      return (RegularImmutableMap<K, V>) EMPTY;
    } else if (n == 1) {
      Object key = entryArray[0];
      Object value = entryArray[1];
      Preconditions5.checkEntry(key, value);
      // A single entry needs no table; get compares against index 0 directly.
      return new RegularImmutableMap<K, V>(null, entryArray, 1);
    }
    // The array must hold at least n key/value pairs.
    Checks.checkPositionIndex(n, entryArray.length >> 1);
    int tableSize = ImmutableHashSet.chooseTableSize(n);

    if (n == 1) {
      Object key = entryArray[0];
      Object value = entryArray[1];
      Preconditions5.checkEntry(key, value);
    } else {
      final int mask = tableSize - 1;
      int[] table = new int[tableSize];
      // -1 marks an empty slot, since stored key indexes are never negative.
      Arrays.fill(table, -1);
      for (int entryIndex = 0; entryIndex < n; entryIndex++) {
        int keyIndex = 2 * entryIndex;
        Object key = entryArray[keyIndex];
        Object value = entryArray[keyIndex + 1];
        Preconditions5.checkEntry(key, value);
        int h = HashUtils.smearHash(key.hashCode());
        while (true) {
          int tableIndex = h & mask;
          int existing = table[tableIndex];
          if (existing == -1) {
            // Stores the key's even index; the value sits at keyIndex + 1.
            table[tableIndex] = keyIndex;
            break;
          } else if (entryArray[existing].equals(key)) {
            throw new IllegalArgumentException(
                "Multiple entries with same key: " + key + "=" + value + " and " +
                    entryArray[existing] + "=" + entryArray[existing ^ 1]);
          } else {
            // Linear probing: on a collision the next slot is tried, wrapping through the mask.
            h++;
          }
        }
      }
      return new RegularImmutableMap<K, V>(table, entryArray, n);
    }
    return new RegularImmutableMap<K, V>(null, entryArray, n);
  }

  @Override
  public final V get(Object key) {
    final int[] table = this.table;
    final Object[] alternatingKeysAndValues = this.alternatingKeysAndValues;
    final int size = this.size;

    if (key == null) {
      return null;
    } else if (size == 1) {
      // Size 1 maps have no table, so the only key is compared directly.
      return alternatingKeysAndValues[0].equals(key) ? (V) alternatingKeysAndValues[1] : null;
    } else if (table == null) {
      // Only the empty map reaches here with no table.
      return null;
    }
    final int mask = table.length - 1;
    int h = HashUtils.smearHash(key.hashCode());
    while (true) {
      int tableIndex = h & mask;
      int keyIndex = table[tableIndex];
      if (keyIndex == -1) {
        return null;
      } else if (alternatingKeysAndValues[keyIndex].equals(key)) {
        // keyIndex ^ 1 turns the even key index into its value index, e.g. 4 becomes 5.
        return (V) alternatingKeysAndValues[keyIndex ^ 1];
      } else {
        h++;
      }
    }
  }

  @Override
  public final int size() {
    return size;
  }

  public static final ImmutableMapBase<Object, Object> EMPTY =
      new RegularImmutableMap<Object, Object>(null, new Object[0], 0);

  public final transient int[] table;
  public final transient Object[] alternatingKeysAndValues;
  public final transient int size;
}
