package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntryList extends AbstractImmutableList {
    public final ImmutableArrayMap backing;

    public ImmutableEntryList(ImmutableArrayMap backing) {
        this.backing = backing;
    }

    @Override
    public final Object get(int i) {
        int i2 = i + i;
        ImmutableArrayMap map = this.backing;
        Checks.checkIndex(i, map.size);
        return new AbstractMap.SimpleImmutableEntry(map.entries[i2], map.entries[i2 + 1]);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
