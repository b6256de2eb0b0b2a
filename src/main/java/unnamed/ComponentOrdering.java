package unnamed;

import androidx.collection.SimpleArrayMap;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

/**
 * The order of ModalSelectorModule's components: keys are shuffled with random first, so that no
 * caller leans on an order that the keys don't state, then sorted by the edges between them.
 */
public final class ComponentOrdering {
  public final Random random;

  public ComponentOrdering(Random random) {
    this.random = random;
  }

  /** Records that after's components come after before's. */
  public static void addEdge(
      SimpleArrayMap<OrderingKey, Set<OrderingKey>> edges, OrderingKey after, OrderingKey before) {
    Set<OrderingKey> befores = edges.get(after);
    if (befores == null) {
      befores = new HashSet<>();
      edges.put(after, befores);
    }
    befores.add(before);
  }

  /**
   * The keys of the requested set that must come before key: through the edges, passing on through
   * keys that were not requested, and stopping at each requested one.
   */
  public static Set<OrderingKey> predecessors(
      Set<?> requested, SimpleArrayMap<OrderingKey, Set<OrderingKey>> edges, OrderingKey key) {
    Set<OrderingKey> result = new LinkedHashSet<>();
    Set<OrderingKey> seen = new HashSet<>();
    Queue<OrderingKey> pending = new ArrayDeque<>();
    pending.add(key);
    while (!pending.isEmpty()) {
      Set<OrderingKey> befores = edges.get(pending.remove());
      if (befores == null) {
        continue;
      }
      for (OrderingKey before : befores) {
        if (!seen.add(before)) {
          continue;
        }
        if (requested.contains(before)) {
          result.add(before);
        } else {
          pending.add(before);
        }
      }
    }
    return result;
  }
}
