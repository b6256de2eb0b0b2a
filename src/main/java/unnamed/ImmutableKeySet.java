/*
 * Set view of an immutable map's keys backed by two objects: membership checks go to the map,
 * while iteration and array copying go to the key list.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableKeySet<K> extends ImmutableHashSet<K> {
    public final transient ImmutableMapBase<K, ?> map;
    public final transient AbstractImmutableList<K> list;

    public ImmutableKeySet(ImmutableMapBase<K, ?> map, AbstractImmutableList<K> list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int copyIntoArray(Object[] objects) {
        return this.list.copyIntoArray(objects);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership means get returns non-null, so a key is present exactly when its lookup
        // yields a value.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The cast makes RegularImmutableMap a precondition for size; any other ImmutableMapBase
        // throws ClassCastException here.
        return ((RegularImmutableMap) this.map).size;
    }
}
