/*
 * Pushes a flag down a tree of node builders stored in an array, depth first from a start index
 * through each node's childIndices.
 */
package unnamed;

import java.util.Collections;

public final class FlagPropagator {
    public final Tree<lhm> tree;

    public FlagPropagator(Tree<lhm> tree) {
        this.tree = tree;
    }

    /**
     * Once a node has nodeKey, each descendant without it gets aR with its own id. For example,
     * idHigh 1 and idLow 2 give 4294967298. With somethingSet false, unflagged nodes are left
     * alone but their children are still visited.
     */
    public static void propagate(lhm[] builders, int index, boolean somethingSet) {
        lhm builder = builders[index];
        if (!builder.aQ(CounterKeys.nodeKey)) {
            // Unset, overwrite it.
            if (somethingSet) {
                lhc key = CounterKeys.nodeKey;
                NodeProto node = (NodeProto) builder.b;
                builder.aR(key, (long) node.idHigh << 32 | node.idLow);
            }
        } else {
            // Flag already set, ignore.
            somethingSet = true;
        }

        for (Integer childIndex : Collections.unmodifiableList(((NodeProto) builder.b).childIndices)) {
            propagate(builders, childIndex, somethingSet);
        }
    }
}
