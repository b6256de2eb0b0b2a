package unnamed;

import java.util.ArrayList;

/** The protobuf-lite list of longs (see lji); {@link #b} is the empty, immutable one. */
public final class lio extends lji<Long> {
  public static final lio b = new lio(new ArrayList<>());

  static {
    b.a();
  }

  private lio(ArrayList<Long> elements) {
    super(elements);
  }

  @Override
  public lio e(int capacity) {
    return new lio(copy(capacity));
  }
}
