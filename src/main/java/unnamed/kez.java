package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * An immutable list that keeps the order it was given. Elements may not be null. The static
 * members build one: t() is empty, u to x and B take the elements, o and q copy, k() gives a
 * builder.
 */
public class kez<E> extends AbstractList<E> implements RandomAccess {
  private static final kez<Object> EMPTY = new kig<>(new Object[0]);

  private final Object[] elements;

  kez(Object[] elements) {
    for (Object element : elements) {
      if (element == null) {
        throw new NullPointerException("null element in an immutable list");
      }
    }
    this.elements = elements;
  }

  @SuppressWarnings("unchecked")
  static <E> kez<E> copy(Object[] elements) {
    return elements.length == 0 ? (kez<E>) EMPTY : new kig<>(elements.clone());
  }

  public static <E> keu<E> k() {
    return new keu<>();
  }

  @SuppressWarnings("unchecked")
  public static <E> kez<E> o(Collection<? extends E> elements) {
    if (elements instanceof kez) {
      return (kez<E>) elements;
    }
    return copy(elements.toArray());
  }

  public static <E> kez<E> q(E[] elements) {
    return copy(elements);
  }

  public static <E> kez<E> t() {
    return copy(new Object[0]);
  }

  public static <E> kez<E> u(E e1) {
    return copy(new Object[] {e1});
  }

  public static <E> kez<E> v(E e1, E e2) {
    return copy(new Object[] {e1, e2});
  }

  public static <E> kez<E> w(E e1, E e2, E e3) {
    return copy(new Object[] {e1, e2, e3});
  }

  public static <E> kez<E> x(E e1, E e2, E e3, E e4) {
    return copy(new Object[] {e1, e2, e3, e4});
  }

  public static <E> kez<E> B(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10) {
    return copy(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10});
  }

  /** The same elements in reverse order. */
  public kez<E> a() {
    Object[] reversed = new Object[elements.length];
    for (int i = 0; i < elements.length; i++) {
      reversed[i] = elements[elements.length - 1 - i];
    }
    return copy(reversed);
  }

  /** An iterator that can't remove. */
  public final Iterator<E> r_2() {
    return iterator();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final E get(int index) {
    return (E) elements[index];
  }

  @Override
  public final int size() {
    return elements.length;
  }

  @Override
  public final Object[] toArray() {
    return Arrays.copyOf(elements, elements.length);
  }
}
