package unnamed;

import java.util.AbstractCollection;

/**
 * The base of the immutable collections (AbstractImmutableList, ImmutableHashSet): adding or
 * removing throws, and the elements are copied out in iteration order.
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {

  /** Whether this collection is a view over a larger one, so that copies of it must copy. */
  public boolean isPartialView() {
    return false;
  }

  /** Copies the elements into {@code dst} from index 0 and returns how many were copied. */
  public int copyIntoArray(Object[] dst) {
    int i = 0;
    for (E element : this) {
      dst[i++] = element;
    }
    return i;
  }

  @Deprecated
  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
