package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * An immutable list that keeps the order it was given. Elements may not be null. The static
 * members that build one stand in FrameStoreHandle, which it extends.
 */
public class kez<E> extends FrameStoreHandle<E> {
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

  /** The same elements in reverse order. */
  public kez<E> a() {
    Object[] reversed = new Object[elements.length];
    for (int i = 0; i < elements.length; i++) {
      reversed[i] = elements[elements.length - 1 - i];
    }
    return copy(reversed);
  }

  public final Iterator<E> r_2() {
    return unmodifiableIterator();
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
