package unnamed;

import java.util.Collections;
import java.util.Map;

/** The one shared empty, immutable map. */
public final class EmptyMap {
  @SuppressWarnings("rawtypes")
  public static final Map INSTANCE = Collections.emptyMap();

  private EmptyMap() {}
}
