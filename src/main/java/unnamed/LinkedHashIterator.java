/*
 * Base iterator that walks an AvlTreeMap's circular node list from header.next until it returns to
 * the header. It fails fast when the map's modCount no longer matches the value captured at
 * creation, and remove deletes the node most recently returned.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedHashIterator implements Iterator {
    public final AvlTreeMap map;
    public TreeNode2 next;
    public TreeNode2 lastReturned;
    public int expectedModCount;

    public LinkedHashIterator(AvlTreeMap map) {
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final TreeNode2 nextNode() {
        TreeNode2 e = this.next;
        // The end check comes before the modification check, so an exhausted iterator throws
        // NoSuchElementException even after a change.
        if (e == this.map.header) {
            throw new NoSuchElementException();
        } else if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            this.next = e.next;
            return this.lastReturned = e;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override
    public final void remove() {
        TreeNode2 last = this.lastReturned;
        if (last == null) {
            throw new IllegalStateException();
        } else {
            // Removing through the iterator resyncs expectedModCount so this change is not treated
            // as concurrent, and clearing lastReturned makes a second remove without next throw.
            this.map.removeNode(last, true);
            this.lastReturned = null;
            this.expectedModCount = this.map.modCount;
        }
    }
}
