/*
 * Checks that propagating from a root node that carries a key gives every node below it a key
 * packing its two id halves into one long. A root without a key is left unmarked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public final class FlagPropagatorTest {

  /**
   * Builds a node with a high and a low id and the indices of its children in the array passed to
   * propagate.
   */
  private static lhm node(int idHigh, int idLow, int... children) {
    lhm builder = (lhm) NodeProto.DEFAULT_INSTANCE.m();
    NodeProto node = (NodeProto) builder.b;
    node.idHigh = idHigh;
    node.idLow = idLow;
    node.childIndices = lhq.y(node.childIndices);
    for (int child : children) {
      node.childIndices.add(child);
    }
    return builder;
  }

  private static Object nodeKey(lhm builder) {
    return ((NodeProto) builder.b).l.k(CounterKeys.nodeKey.d);
  }

  @Test
  public void nodesBelowAMarkedNodeGetTheirPackedIdAndOthersStayUnmarked() {
    lhm[] nodes = {node(0, 0, 1, 3), node(1, 5, 2), node(0, 9), node(2, 2)};
    nodes[0].aR(CounterKeys.nodeKey, 7L);
    lhm unmarkedRoot = node(0, 4);

    FlagPropagator.propagate(nodes, 0, false);
    FlagPropagator.propagate(new lhm[] {unmarkedRoot}, 0, false);

    assertEquals(7L, nodeKey(nodes[0]));
    // A child's key is idHigh shifted left 32 bits plus idLow: node 1 gives 1 times 4294967296
    // plus 5, and node 3 gives 2 times 4294967296 plus 2. The grandchild, node 2, gives 9, and the
    // root keeps its own 7.
    assertEquals(4294967301L, nodeKey(nodes[1]));
    assertEquals(9L, nodeKey(nodes[2]));
    assertEquals(8589934594L, nodeKey(nodes[3]));
    assertFalse(unmarkedRoot.aQ(CounterKeys.nodeKey));
  }
}
