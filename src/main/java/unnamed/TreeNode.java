/*
 * Tree node that holds a timestamp plus lists of child container nodes and leaves, with lookups by
 * type and a text form listing both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TreeNode extends TreeBase {
    public final List<TreeNode> containers;
    public final List<TreeLeaf> leaves;
    public final long timestamp;

    public TreeNode(int type, long timestamp) {
        super(type);
        this.timestamp = timestamp;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Scans in list order and returns the first container whose type matches, or null if none
     * does; containers with a repeated type after the first are never returned.
     */
    public final TreeNode getContainer(int type) {
        int size = this.containers.size();
        for (int index = 0; index < size; index++) {
            TreeNode treeNode = (TreeNode) this.containers.get(index);
            if (treeNode.type == type) {
                return treeNode;
            }
        }
        return null;
    }

    /**
     * Does the same first-match search over leaves and returns null when no leaf matches.
     */
    public final TreeLeaf getLeaf(int type) {
        int size = this.leaves.size();
        for (int index = 0; index < size; index++) {
            TreeLeaf treeLeaf = (TreeLeaf) this.leaves.get(index);
            if (treeLeaf.type == type) {
                return treeLeaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return TreeBase.describe(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
