package unnamed;

/** A box of an MP4 file's tree that holds data rather than other boxes. */
public final class TreeLeaf extends TreeBase {
    public TreeLeaf(int type) {
        super(type);
    }
}
