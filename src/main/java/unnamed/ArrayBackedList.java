package unnamed;

/** An immutable list over the first {@code size} slots of an array that nobody else changes. */
public final class ArrayBackedList<E> extends AbstractImmutableList<E> {
  public static final AbstractImmutableList<Object> EMPTY = new ArrayBackedList<>(new Object[0], 0);

  public final transient Object[] array;
  public final transient int size;

  public ArrayBackedList(Object[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @SuppressWarnings("unchecked")
  @Override
  public E get(int index) {
    Checks.checkIndex(index, size);
    return (E) array[index];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    System.arraycopy(array, 0, dst, 0, size);
    return size;
  }
}
