package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects elements in order for an immutable list (kez): h and add add one, j, k and addAll add
 * many, g and build build.
 */
public final class keu<E> {
  private final List<E> elements;

  public keu() {
    this.elements = new ArrayList<>();
  }

  public keu(int expectedSize) {
    this.elements = new ArrayList<>(expectedSize);
  }

  public final keu<E> h(E element) {
    if (element == null) {
      throw new NullPointerException("null element");
    }
    elements.add(element);
    return this;
  }

  public final keu<E> j(Iterable<? extends E> more) {
    return k(more.iterator());
  }

  public final keu<E> k(Iterator<? extends E> more) {
    while (more.hasNext()) {
      h(more.next());
    }
    return this;
  }

  public final keu<E> add(E element) {
    return h(element);
  }

  public final keu<E> addAll(Iterable<? extends E> more) {
    return j(more);
  }

  public final kez<E> build() {
    return g();
  }

  public final kez<E> g() {
    return kez.copy(elements.toArray());
  }
}
