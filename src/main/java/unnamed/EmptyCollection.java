package unnamed;

import java.util.Collections;
import java.util.Set;

/** The one shared empty, immutable set (and so an empty collection and iterable). */
public final class EmptyCollection {
  @SuppressWarnings("rawtypes")
  public static final Set INSTANCE = Collections.emptySet();

  private EmptyCollection() {}
}
