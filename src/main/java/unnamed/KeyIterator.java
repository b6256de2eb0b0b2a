package unnamed;

/** Iterates the keys of an AvlTreeMap in insertion order. */
final class KeyIterator extends LinkedTreeMapIterator<Object> {
    KeyIterator(KeySet keySet) {
        super(keySet.map);
    }

    @Override
    public Object next() {
        return nextNode().key;
    }
}
