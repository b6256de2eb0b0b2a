package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * A {@link Set} (based on hash table) whose contents will never change.
 *
 */
public abstract class ImmutableHashSet<E> extends ImmutableCollectionBase<E> implements Set<E> {

  public transient AbstractImmutableList<E> cachedAsList;

  private static final double DESIRED_LOAD_FACTOR = 0.7;
  /**
   * 2^30 is the largest power of two an int can hold.
   */
  static final int MAX_TABLE_SIZE = 1 << 30;

  // largest set size below which a table of at most MAX_TABLE_SIZE keeps the load factor
  static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

  /**
   * Returns a hash table size appropriate to hold the given number of elements without resizing.
   */
  public static int chooseTableSize(int setSize) {
    // At least 2, so setSize - 1 is positive and highestOneBit never returns 0.
    setSize = Math.max(setSize, 2);
    if (setSize < CUTOFF) {
      // round up to the next power of 2, which is surely a power of 2 we can return
      int tableSize = Integer.highestOneBit(setSize - 1);
      // double as long as the load factor says we're cool
      while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
        tableSize = tableSize + tableSize;
      }
      return tableSize;
    }

    // Sizes from CUTOFF up to 2^30 share the maximum table, with load above 0.7.
    Checks.checkArgument(setSize < MAX_TABLE_SIZE, "collection too large");
    return MAX_TABLE_SIZE;
  }

  /**
   * Constructs a set from the first {@code n} elements of the given array, dropping duplicates.
   * The set takes ownership of {@code uniqueElements}; the distinct elements are moved to its
   * front in first-seen order and the rest of the first {@code n} slots are cleared.
   *
   * @param n the number of elements to read from {@code uniqueElements}
   * @param uniqueElements an array holding at least {@code n} non-null elements.
   */
  public static <E> ImmutableHashSet<E> buildHashTable(int n, Object... uniqueElements) {
    switch (n) {
      case 0:
        return (ImmutableHashSet<E>) ImmutableHashSet2.EMPTY;
      case 1:
        @SuppressWarnings("unchecked") // we trust varargs
        E elem = (E) uniqueElements[0];
        return new SingletonSet<>(elem);
      default:
                int tableSize = chooseTableSize(n);
                Object[] tableBody = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object element = uniqueElements[i];
                    // Null elements are rejected with their index.
                    ElementChecks.checkElementNotNull(element, i);
                    int eHash = element.hashCode();
                    // Open addressing with linear probing. The table always exceeds n, so a free
                    // slot exists and probing ends.
                    int slot = HashUtils.smearHash(eHash) & mask;
                    Object value;

                    for (;;) {
                        value = tableBody[slot];
                        if (value == null) {
                            // uniques never exceeds i, so compaction never overwrites an element
                            // not yet read.
                            uniqueElements[uniques] = element;
                            tableBody[slot] = element;
                            // The set hash is the sum of distinct element hashes, as the Set
                            // contract requires.
                            hashCode += eHash;
                            uniques++;
                            break;
                        }
                        // Duplicates are skipped, so the first occurrence keeps its position.
                        if (value.equals(element)) {
                            break;
                        }
                        slot = (slot + 1) & mask;
                    }
                }
                // clear the unused tail of the array
                Arrays.fill(uniqueElements, uniques, n, null);
                // All elements were equal; the precomputed hash is passed along.
                if (uniques == 1) {
                    @SuppressWarnings("unchecked") // we are putting only one E in uniqueElements
                            E elem2 = (E) uniqueElements[0];
                    return new SingletonSet<>(elem2, hashCode);
                } else if (chooseTableSize(uniques) < (tableSize / 2)) {
                    // uniques may have sufficiently many dupes for it to worth our while to resize
                    return buildHashTable(uniques, uniqueElements);
                } else {
                    Object[] elements =
                            uniques < ((uniqueElements.length >> 1) + (uniqueElements.length >> 2))
                                    ? Arrays.copyOf(uniqueElements, uniques)
                                    : uniqueElements;
                    return new ImmutableHashSet2<E>(elements, hashCode, tableBody, mask, uniques);
                }
        }
    }

  /**
   * Returns an immutable set containing {@code e1}, {@code e2}, {@code e3}, {@code e4}, {@code e5},
   * {@code e6}, and the {@code others}, without duplicates.
   *
   * @throws NullPointerException if any of the elements are null
   */
  @SafeVarargs
  @SuppressWarnings("unchecked")
  public static <E> ImmutableHashSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    Checks.checkArgument(true, "the total number of elements must fit in an int");
    final int paramCount = 6;
    Object[] elements = new Object[paramCount + others.length];
    elements[0] = e1;
    elements[1] = e2;
    elements[2] = e3;
    elements[3] = e4;
    elements[4] = e5;
    elements[5] = e6;
    System.arraycopy(others, 0, elements, paramCount, others.length);
    // The array is freshly built here, so handing it to buildHashTable touches no caller data.
    return buildHashTable(elements.length, elements);
  }

  /**
   * Returns an immutable set containing the given elements, minus duplicates, in the order each was
   * first encountered. A non-sorted instance of this class that is not a partial view is returned
   * as is.
   *
   * @throws NullPointerException if any of {@code elements} is null
   */
  public static <E> ImmutableHashSet<E> copyOf(Collection<? extends E> elements) {
    // Sorted sets and partial views are always copied; any other instance is returned as is.
    if (elements instanceof ImmutableHashSet && !(elements instanceof SortedSet)) {
      ImmutableHashSet<E> set = (ImmutableHashSet<E>) elements;
      if (!set.isPartialView()) {
        return set;
      }
    }

    // buildHashTable takes over this array and reorders it.
    Object[] array = elements.toArray();
    return buildHashTable(array.length, array);
  }

    /**
     * Returns {@code true} if the {@code hashCode()} method runs quickly.
     */
    public boolean isHashCodeCached() {
        // Defaults to false, which disables the hash shortcut in equals.
        return false;
    }

  @Override
  public int hashCode() {
    return SetHashUtil.sumHashCodes(this);
  }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ImmutableHashSet
                && isHashCodeCached()
                && ((ImmutableHashSet<?>) object).isHashCodeCached()
                && hashCode() != object.hashCode()) {
            return false;
        } else {
      // Otherwise compare as sets.
      if (object instanceof Set) {
        Set<?> set = (Set<?>) object;
        try {
          // Equal sizes plus containment is enough for set equality.
          return this.size() == set.size() && this.containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
          // Another set may throw on unsupported element types; that counts as unequal.
          return false;
        }
      }
      return false;
        }
    }

    public final AbstractImmutableList<E> asList() {
        // Built on first use and reused; the field is transient, so it is rebuilt after
        // deserialization.
        AbstractImmutableList<E> cached = this.cachedAsList;
        if (cached == null) {
            cached = this.createAsList();
            this.cachedAsList = cached;
        }
        return cached;
    }

    public AbstractImmutableList<E> createAsList() {
        Object[] contents = this.toArray();
        int size = contents.length;
        IndexedListIterator<Object> emptyIterator = AbstractImmutableList.EMPTY_ITERATOR;
        // An empty set shares the empty list instance.
        return size == 0 ? (AbstractImmutableList<E>) ArrayBackedList.EMPTY : new ArrayBackedList<E>(contents, size);
    }
}
