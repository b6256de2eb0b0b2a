package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** A list field of a protobuf-lite message: it may be changed until it is made immutable. */
public interface lhz<E> extends List<E>, RandomAccess {
  /** Makes the list immutable. */
  void a();

  /** Whether the list may still be changed. */
  boolean b();

  /** A changeable copy of the list with room for {@code capacity} elements. */
  lhz<E> e(int capacity);
}
