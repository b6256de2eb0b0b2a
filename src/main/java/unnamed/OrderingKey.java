package unnamed;

import java.util.List;

/**
 * The key of a group of ordered components: the keys whose components come before its own
 * (dependencies) and those whose components come after (dependents).
 */
public final class OrderingKey {
  public final List<OrderingKey> dependencies;
  public final List<OrderingKey> dependents;

  public OrderingKey(List<OrderingKey> dependencies, List<OrderingKey> dependents) {
    this.dependencies = dependencies;
    this.dependents = dependents;
  }
}
