package unnamed;

/** An item of a list that is found by its key (ItemFinder.findLast); ListMessage's entries are such items. */
public final class KeyedItem {
    public final FileRef key;

    public KeyedItem(FileRef key) {
        this.key = key;
    }
}
