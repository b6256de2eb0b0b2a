/*
 * Wraps a SortableList that can be read but not changed through this view. get, size, getItem and
 * asUnmodifiable go to the wrapped list, addSorted throws, and AbstractList's add, set and remove
 * throw by default.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A read-only view of a lazy string list: reads go through to it, and every change throws. */
public final class ReadOnlyStringList extends AbstractList implements RandomAccess, SortableList {
  public final SortableList strings;

  public ReadOnlyStringList(SortableList strings) {
    this.strings = strings;
  }

  @Override
  public Object get(int index) {
    return strings.get(index);
  }

  @Override
  public int size() {
    return strings.size();
  }

  @Override
  public void addSorted(ByteString2 element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object getItem(int index) {
    return strings.getItem(index);
  }

  @Override
  public SortableList copy() {
    // Returning itself is enough, because nothing can change through this view.
    return this;
  }

  @Override
  public List<?> asUnmodifiable() {
    return strings.asUnmodifiable();
  }

  @Override
  public ListIterator listIterator(int index) {
    return new StringListIterator(this, index);
  }
}
