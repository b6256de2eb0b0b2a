/*
 * Immutable set holding exactly one element. Size, membership, iteration, array copying and the
 * list view all work directly on that element. The set's hash code equals the element's own hash,
 * as the Set contract requires for one member, and it is computed lazily and then cached.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet<E> extends ImmutableHashSet<E> {

    public final transient E element;

    public transient int hashCodeCache;

    public SingletonSet(E e) {
        this.element = e;
        // Calling getClass throws NullPointerException for a null element, so null is rejected at
        // construction.
        e.getClass();
    }

    /**
     * Takes a precomputed hash code, which hashCode returns as is whenever it is non-zero, so it
     * must equal the element's hashCode.
     */
    public SingletonSet(E e, int i) {
        this.element = e;
        this.hashCodeCache = i;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // Writes only index 0 and returns the count written, so dst needs at least one slot.
        dst[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Delegates to the element's equals, so the result for null depends on that element's
        // equals.
        return this.element.equals(obj);
    }

    @Override
    public final AbstractImmutableList<E> createAsList() {
        E element = this.element;
        IndexedListIterator<Object> emptyIterator = AbstractImmutableList.EMPTY_ITERATOR;
        Object[] elements = {element};
        ElementChecks.checkElementNotNull(element, 0);
        return new ArrayBackedList<>(elements, 1);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCodeCache;
        // Zero doubles as the not-yet-computed marker, so an element whose hash is 0 is rehashed
        // on every call and isHashCodeCached stays false.
        if (i != 0) {
            return i;
        }
        int hash = this.element.hashCode();
        this.hashCodeCache = hash;
        return hash;
    }

    @Override
    public final boolean isHashCodeCached() {
        return this.hashCodeCache != 0;
    }

    @Override
    public final Iterator iterator() {
        return com.google.common.collect.Iterators.singletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // Prints like a one-element list, e.g. "[a]".
        return "[" + this.element.toString() + "]";
    }
}
