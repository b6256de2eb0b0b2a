/*
 * A live intersection view. Both iterator and size walk the first set and test each element
 * against the second, so order follows the first set and every call makes a fresh pass.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** The elements that two sets share, read from both sets each time it is asked. */
public final class kiy<E> extends AbstractSet<E> {
  private final Set<E> first;
  private final Set<?> second;

  public kiy(Set<E> first, Set<?> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public Iterator<E> iterator() {
    List<E> shared = new ArrayList<>();
    for (E element : first) {
      if (second.contains(element)) {
        shared.add(element);
      }
    }
    return shared.iterator();
  }

  @Override
  public int size() {
    // Counts with the same test that iterator uses, so size matches the number of elements
    // iterated.
    int size = 0;
    for (E element : first) {
      if (second.contains(element)) {
        size++;
      }
    }
    return size;
  }
}
