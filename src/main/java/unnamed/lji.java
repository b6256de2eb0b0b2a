package unnamed;
public final class lji<E> extends java.util.AbstractList<E> implements lhz<E> {
  public static final lji<Object> b = new lji<>();
  public E get(int i) { return null; }
  public int size() { return 0; }
}
