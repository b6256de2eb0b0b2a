package unnamed;

import java.util.ArrayList;

/** The protobuf-lite list of ints (see lji); {@link #b} is the empty, immutable one. */
public final class lhr extends lji<Integer> implements lhv {
  public static final lhr b = new lhr(new ArrayList<>());

  static {
    b.a();
  }

  private lhr(ArrayList<Integer> elements) {
    super(elements);
  }

  @Override
  public lhr e(int capacity) {
    return new lhr(copy(capacity));
  }
}
