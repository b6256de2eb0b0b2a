package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An immutable set that iterates in the order its elements were first given. Elements may not be
 * null. r, s, u and w take elements, p copies, h() gives a builder.
 */
public class kfx<E> extends AbstractSet<E> implements Serializable {
  private final Set<E> elements;

  kfx(Collection<? extends E> elements) {
    Set<E> copy = new LinkedHashSet<>();
    for (E element : elements) {
      if (element == null) {
        throw new NullPointerException("null element in an immutable set");
      }
      copy.add(element);
    }
    this.elements = Collections.unmodifiableSet(copy);
  }

  public static <E> kfv<E> h() {
    return new kfv<>();
  }

  @SuppressWarnings("unchecked")
  public static <E> kfx<E> p(Collection<? extends E> elements) {
    if (elements instanceof kfx) {
      return (kfx<E>) elements;
    }
    return new kfx<>(elements);
  }

  public static <E> kfx<E> r(E e1) {
    return new kfx<>(Collections.singletonList(e1));
  }

  public static <E> kfx<E> s(E e1, E e2) {
    return new kfx<>(Arrays.asList(e1, e2));
  }

  public static <E> kfx<E> q(E[] elements) {
    return new kfx<>(Arrays.asList(elements));
  }

  public static <E> kfx<E> t(E e1, E e2, E e3) {
    return new kfx<>(Arrays.asList(e1, e2, e3));
  }

  public static <E> kfx<E> u(E e1, E e2, E e3, E e4) {
    return new kfx<>(Arrays.asList(e1, e2, e3, e4));
  }

  @SafeVarargs
  public static <E> kfx<E> w(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    kfv<E> builder = new kfv<E>().h(e1, e2, e3, e4, e5, e6);
    return builder.h(others).g();
  }

  @Override
  public final Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public final int size() {
    return elements.size();
  }

  @Override
  public final boolean contains(Object o) {
    return elements.contains(o);
  }

  /** The elements as an immutable list, in the set's order. */
  public final kez<E> asList() {
    return FrameStoreHandle.copyOf(this);
  }
}
