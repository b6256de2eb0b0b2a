package unnamed;

/** A config source that reads its values from the tree. */
public final class TreeConfigSource {
    public final Tree<TreeNode> tree;

    public TreeConfigSource(Tree<TreeNode> tree) {
        this.tree = tree;
    }
}
