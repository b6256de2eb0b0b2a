/*
 * Live key view over an AvlTreeMap: lookups, removal, clearing and size all go straight to the
 * map, and iteration uses a KeyIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySet extends AbstractSet {
    public final AvlTreeMap map;

    public KeySet(AvlTreeMap map) {
        super();
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return map.findEntry(o) != null;
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this);
    }

    @Override
    public final boolean remove(Object o) {
        AvlTreeMap map = this.map;
        TreeNode2 node = map.findEntry(o);
        if (node != null) {
            map.removeNode((TreeNode2) node, true);
        }

        // Returns true only when a node was found and removed; null keys and keys of an
        // incompatible type give false.
        return node != null;
    }

    @Override
    public final int size() {
        return map.size;
    }
}
