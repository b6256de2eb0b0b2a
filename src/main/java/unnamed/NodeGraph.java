/*
 * Static helpers over a graph stored as a map from each node to its set of linked nodes: addEdge
 * fills the map and collectMissing walks it.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Random;
import java.util.Set;

public final class NodeGraph {

  public final Random random;

  public NodeGraph(Random random) {
    this.random = random;
  }

  /**
   * From root, collects linked nodes found in available without going past them, and expands the
   * others recursively; e.g. root→{a,b}, b→{c}, available={a,c} gives {a,c}. A root absent from
   * the map gives an empty set.
   */
  public static ImmutableSet<ConfigNode> collectMissing(
    Set<ConfigNode> available, SimpleArrayMap<ConfigNode, Set<ConfigNode>> cycles, ConfigNode root) {

    if (!cycles.containsKey(root)) {
      return ImmutableSet.of();
    }

    ImmutableSet.Builder<ConfigNode> missing = ImmutableSet.builder();
    for (ConfigNode node : cycles.get(root)) {
      if (available.contains(node)) {
        missing.add(node);
      } else {
        missing.addAll(collectMissing(available, cycles, node));
      }
    }
    return missing.build();
  }

  public static void addEdge(SimpleArrayMap<ConfigNode, Set<ConfigNode>> graph, ConfigNode node, ConfigNode dependency) {
    Set<ConfigNode> edges = graph.get(node);
    if (edges == null) {
      // Each set is created on the first edge from its node; being backed by a map, it ignores a
      // repeated dependency.
      edges = Collections.newSetFromMap(new ArrayMap<ConfigNode, Boolean>());
      graph.put(node, edges);
    }
    edges.add(dependency);
  }
}
