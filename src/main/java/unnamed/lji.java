package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** The protobuf-lite list of objects, on an ArrayList; {@link #b} is the empty, immutable one. */
public final class lji<E> extends AbstractList<E> implements lhz<E> {
  public static final lji<Object> b = new lji<>();

  static {
    b.a();
  }

  private final ArrayList<E> elements;
  private boolean modifiable = true;

  public lji() {
    this(new ArrayList<>());
  }

  private lji(ArrayList<E> elements) {
    this.elements = elements;
  }

  @Override
  public void a() {
    modifiable = false;
  }

  @Override
  public boolean b() {
    return modifiable;
  }

  @Override
  public lji<E> e(int capacity) {
    ArrayList<E> copy = new ArrayList<>(Math.max(capacity, elements.size()));
    copy.addAll(elements);
    return new lji<>(copy);
  }

  @Override
  public E get(int index) {
    return elements.get(index);
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public E set(int index, E element) {
    checkModifiable();
    return elements.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    checkModifiable();
    elements.add(index, element);
    modCount++;
  }

  @Override
  public E remove(int index) {
    checkModifiable();
    modCount++;
    return elements.remove(index);
  }

  private void checkModifiable() {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }
}
