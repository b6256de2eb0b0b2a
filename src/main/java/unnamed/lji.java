package unnamed;

import java.util.ArrayList;

/**
 * The protobuf-lite list of objects, on an ArrayList; {@link #b} is the empty, immutable one. It is
 * each list type of the runtime that its users name (ProtoList, ProtobufList, MessageList...).
 */
public class lji<E> extends ListBase<E>
    implements lhz<E>, ProtoList<E>, ProtobufList<E>, ProtobufLists<E>, MessageList<E>, RepeatedFieldList<E>,
        ProtoItemList<E> {
  public static final lji<Object> b = new lji<>();

  static {
    b.a();
  }

  private final ArrayList<E> elements;

  public lji() {
    this(new ArrayList<>());
  }

  lji(ArrayList<E> elements) {
    this.elements = elements;
  }

  @Override
  public void a() {
    mutable = false;
    isMutable = false;
  }

  @Override
  public boolean b() {
    return mutable;
  }

  @Override
  public lji<E> e(int capacity) {
    return new lji<>(copy(capacity));
  }

  /** A copy of the elements with room for {@code capacity} of them. */
  final ArrayList<E> copy(int capacity) {
    ArrayList<E> copy = new ArrayList<>(Math.max(capacity, elements.size()));
    copy.addAll(elements);
    return copy;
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
    checkMutable();
    return elements.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    checkMutable();
    elements.add(index, element);
    modCount++;
  }

  @Override
  public E remove(int index) {
    checkMutable();
    modCount++;
    return elements.remove(index);
  }
}
