/*
 * Walks an AbstractImmutableList forward and back with a single cursor, reading elements by index,
 * and refuses every change.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only iterator over an immutable list that walks it by index, from a given position. */
public final class IndexedListIterator<E> implements ListIterator<E> {
  private final AbstractImmutableList<E> list;
  /**
   * The cursor sits between elements. next reads get(position) and then advances, while previous
   * steps back and then reads, so with size 3 and position 3, previous returns get(2) and leaves
   * position at 2.
   */
  private int position;

  /**
   * Any start position is accepted here; hasNext compares the cursor against size() on each call.
   */
  public IndexedListIterator(AbstractImmutableList<E> list, int position) {
    this.list = list;
    this.position = position;
  }

  @Override
  public boolean hasNext() {
    return position < list.size();
  }

  @Override
  public E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return list.get(position++);
  }

  @Override
  public boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return list.get(--position);
  }

  @Override
  public int nextIndex() {
    return position;
  }

  @Override
  public int previousIndex() {
    return position - 1;
  }

  @Deprecated
  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public void set(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public void add(E e) {
    throw new UnsupportedOperationException();
  }
}
