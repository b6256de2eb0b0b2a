/*
 * Searches keyed items for a reference, returning null unless the reference is a LensSource.
 */
package unnamed;

public class ItemFinder {
    // Returns the last item whose key equals the given reference.
    public static final KeyedItem findLast(Iterable iterable, FileRef ref) {
        KeyedItem result = null;
        if (ref instanceof LensSource) {
            Object match = null;
            for (Object item : iterable) {
                // Scans every item without stopping; each element is cast to KeyedItem, and null
                // results when none match.
                if (ObjectsUtil.areEqual(((KeyedItem) item).key, ref)) {
                    match = item;
                }
            }
            result = (KeyedItem) match;
        }
        return result;
    }
}
