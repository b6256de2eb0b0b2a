package unnamed;

import java.util.List;

/** Thrown by a topological sort whose values depend on each other in a cycle: nodes are those left. */
public final class CycleException extends Exception {
  public final List<Object> nodes;

  public CycleException(List<Object> nodes) {
    super("Cycle: " + nodes);
    this.nodes = nodes;
  }
}
