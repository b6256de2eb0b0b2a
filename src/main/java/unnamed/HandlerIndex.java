package unnamed;

import java.util.List;

/** The keys of the interaction-logging handlers that an ActionHandler reports to. */
public final class HandlerIndex<K> {
  public final List<K> keys;

  public HandlerIndex(List<K> keys) {
    this.keys = keys;
  }
}
