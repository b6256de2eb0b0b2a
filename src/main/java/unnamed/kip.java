package unnamed;

import java.util.Collections;

/** The empty immutable set: a is shared wherever a set with no elements is needed. */
public final class kip<E> extends kfx<E> {
  @SuppressWarnings("rawtypes")
  public static final kfx a = new kip<>();

  private kip() {
    super(Collections.emptySet());
  }
}
