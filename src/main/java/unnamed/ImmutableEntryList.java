/*
 * Read-only list of a RegularImmutableMap's entries, built on demand from its alternating
 * key/value array.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntryList extends AbstractImmutableList {
    public final RegularImmutableMap backing;

    public ImmutableEntryList(RegularImmutableMap backing) {
        this.backing = backing;
    }

    @Override
    public final Object get(int i) {
        // Entry i sits at positions 2i and 2i+1, so index 3 reads slots 6 and 7. The index is
        // checked against the map size before the array is touched.
        int i2 = i + i;
        RegularImmutableMap map = this.backing;
        Checks.checkIndex(i, map.size);
        return new AbstractMap.SimpleImmutableEntry(map.alternatingKeysAndValues[i2], map.alternatingKeysAndValues[i2 + 1]);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
