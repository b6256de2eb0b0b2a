/*
 * Follows each node's next link from the map's header until it comes back round to the header,
 * which marks both the start and the end; subclasses turn the node from nextNode into their
 * element.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an AvlTreeMap's nodes in insertion order; fails fast when the map changes beside it. */
public abstract class LinkedTreeMapIterator<T> implements Iterator<T> {
    public final AvlTreeMap map;
    public TreeNode2 next;
    public TreeNode2 lastReturned;
    public int expectedModCount;

    public LinkedTreeMapIterator(AvlTreeMap map) {
        this.map = map;
        this.next = map.header.next;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return next != map.header;
    }

    public final TreeNode2 nextNode() {
        TreeNode2 node = next;
        if (node == map.header) {
            throw new NoSuchElementException();
        }
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        next = node.next;
        lastReturned = node;
        return node;
    }

    @Override
    public final void remove() {
        // Calling remove twice, or before any nextNode, throws.
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        map.removeNode(lastReturned, true);
        lastReturned = null;
        // Takes up the count that its own removal changed, so only changes made elsewhere make the
        // next nextNode throw.
        expectedModCount = map.modCount;
    }
}
