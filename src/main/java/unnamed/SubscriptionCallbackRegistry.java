package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The callbacks of a subscription host, each under an id that stays the same for its class. */
public final class SubscriptionCallbackRegistry<T> {
  /** Shared by all registries, so that ids are unique among them. */
  public static final AtomicInteger nextId = new AtomicInteger();

  public final String name;
  public final Map<Class<?>, Integer> callbackIds = new HashMap<>();
  public final Map<Integer, T> callbacks = new HashMap<>();

  public SubscriptionCallbackRegistry(String name) {
    this.name = name;
  }

  /** Drops the callbacks; the ids of their classes stay. */
  public final void clear() {
    callbacks.clear();
  }
}
