/*
 * Abstract list that throws UnsupportedOperationException from the mutators it overrides once
 * mutable is false. Each of those mutators calls checkMutable before delegating to AbstractList.
 * equals and hashCode walk the elements by index, so they depend on the subclass's size and get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list whose modifying operations throw an exception once it is no longer mutable
 */
public abstract class GuardedList<E> extends AbstractList<E> implements FreezableList<E> {
    /**
     * Starts true, and nothing in this class sets it back once it becomes false.
     */
    public boolean mutable = true;

    @Override
    public boolean add(E e) {
        checkMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(i, collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // A list without RandomAccess falls back to AbstractList's comparison. Otherwise the sizes
        // are compared first, then the elements by index. equals is called on this list's
        // elements, so a null element here throws NullPointerException.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Starts at 1, then multiplies by 31 and adds each element's hash. For example, hashes
            // 2 and 5 give (1*31+2)*31+5 = 1028. A null element throws.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public boolean remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        checkMutable();
        return super.retainAll(collection);
    }
}
