/*
 * Live entry view over an AvlTreeMap: size, clear and removal act on the map directly, and
 * membership requires both the key and the value to match a stored node.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet<Map.Entry> {
    public final AvlTreeMap map;

    public EntrySet(AvlTreeMap map) {
        super();
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return o instanceof Map.Entry && map.findMatchingEntry((Map.Entry) o) != null;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new MapEntryIterator(this);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            TreeNode2 node = map.findMatchingEntry((Map.Entry) o);
            if (node == null) {
                return false;
            } else {
                // Passing true also unlinks the node from the map's iteration list.
                map.removeNode(node, true);
                return true;
            }
        }
    }

    @Override
    public final int size() {
        return map.size;
    }
}
