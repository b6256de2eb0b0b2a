package unnamed;

import java.util.ArrayList;

/** The protobuf-lite list of ints (see lji); {@link #b} is the empty, immutable one. */
public class lhr extends lji<Integer> implements lhv, ProtoIntList, IntListField, IntSequence, IntList {
  public static final lhr b = new lhr(new ArrayList<>());

  static {
    b.a();
  }

  lhr(ArrayList<Integer> elements) {
    super(elements);
  }

  @Override
  public lhr e(int capacity) {
    return new lhr(copy(capacity));
  }
}
