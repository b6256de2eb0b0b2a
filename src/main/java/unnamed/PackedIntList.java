package unnamed;

import java.util.ArrayList;

/** The protobuf-lite list of ints (see lhr) whose {@link #size} field its users read; {@link #EMPTY} is immutable. */
public final class PackedIntList extends lhr {
  public static final PackedIntList EMPTY = new PackedIntList(new ArrayList<>());

  static {
    EMPTY.a();
  }

  /** The number of ints in the list. */
  public int size;

  private PackedIntList(ArrayList<Integer> elements) {
    super(elements);
    size = elements.size();
  }

  @Override
  public PackedIntList e(int capacity) {
    return new PackedIntList(copy(capacity));
  }

  public PackedIntList withCapacity(int capacity) {
    return e(capacity);
  }

  public void addInt(int value) {
    add(value);
  }

  @Override
  public void add(int index, Integer element) {
    super.add(index, element);
    size = super.size();
  }

  @Override
  public Integer remove(int index) {
    Integer removed = super.remove(index);
    size = super.size();
    return removed;
  }
}
