package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * An immutable list under its long name; kez is the one class that extends it, so every list that
 * the factories here make is a kez. of, t to x, A and B take the elements, empty() is empty, copyOf,
 * o, p and q copy, builder() and k() give a builder (keu).
 */
public abstract class FrameStoreHandle<E> extends AbstractList<E> implements RandomAccess {
  FrameStoreHandle() {}

  public static <E> keu<E> builder() {
    return new keu<>();
  }

  public static <E> keu<E> k() {
    return new keu<>();
  }

  public static <E> keu<E> builderWithExpectedSize(int expectedSize) {
    return new keu<>(expectedSize);
  }

  @SuppressWarnings("unchecked")
  public static <E> kez<E> o(Collection<? extends E> elements) {
    if (elements instanceof kez) {
      return (kez<E>) elements;
    }
    return kez.copy(elements.toArray());
  }

  /** The elements that the iterator has left, in order. */
  public static <E> kez<E> p(Iterator<? extends E> elements) {
    return new keu<E>().k(elements).g();
  }

  public static <E> kez<E> copyOf(Collection<? extends E> elements) {
    return o(elements);
  }

  public static <E> kez<E> q(E[] elements) {
    return kez.copy(elements);
  }

  @SafeVarargs
  public static <E> kez<E> of(E... elements) {
    return kez.copy(elements);
  }

  public static <E> kez<E> empty() {
    return kez.copy(new Object[0]);
  }

  public static <E> kez<E> t() {
    return empty();
  }

  public static <E> kez<E> u(E e1) {
    return kez.copy(new Object[] {e1});
  }

  public static <E> kez<E> v(E e1, E e2) {
    return kez.copy(new Object[] {e1, e2});
  }

  public static <E> kez<E> w(E e1, E e2, E e3) {
    return kez.copy(new Object[] {e1, e2, e3});
  }

  public static <E> kez<E> x(E e1, E e2, E e3, E e4) {
    return kez.copy(new Object[] {e1, e2, e3, e4});
  }

  public static <E> kez<E> y(E e1, E e2, E e3, E e4, E e5) {
    return kez.copy(new Object[] {e1, e2, e3, e4, e5});
  }

  public static <E> kez<E> A(E e1, E e2, E e3, E e4, E e5, E e6, E e7) {
    return kez.copy(new Object[] {e1, e2, e3, e4, e5, e6, e7});
  }

  public static <E> kez<E> B(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10) {
    return kez.copy(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10});
  }

  /** An iterator that can't remove. */
  public final Iterator<E> unmodifiableIterator() {
    return iterator();
  }
}
