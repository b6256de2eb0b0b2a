package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects elements for an immutable set (kfx): j adds one, h adds several, i and addAll copy, g builds. */
public final class kfv<E> {
  private final List<E> elements = new ArrayList<>();

  public kfv() {}

  public final kfv<E> j(E element) {
    if (element == null) {
      throw new NullPointerException("null element");
    }
    elements.add(element);
    return this;
  }

  @SafeVarargs
  public final kfv<E> h(E... more) {
    for (E element : more) {
      j(element);
    }
    return this;
  }

  public final kfv<E> i(Iterable<? extends E> more) {
    for (E element : more) {
      j(element);
    }
    return this;
  }

  public final kfv<E> addAll(Iterable<? extends E> more) {
    return i(more);
  }

  public final kfx<E> g() {
    return new kfx<>(Collections.unmodifiableList(elements));
  }
}
