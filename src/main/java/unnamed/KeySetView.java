/*
 * Exposes the keys of an ArrayBiMap as a set. Elements are read by index from the map's keys
 * array, and membership and removal go through the map's key hash table.
 */
package unnamed;

public final class KeySetView extends MapBackedSet
{
    public final ArrayBiMap map;

    public KeySetView(final ArrayBiMap map) {
        super(map);
        this.map = map;
    }
    
    @Override
    public final Object elementAt(final int n) {
        return this.map.keys[n];
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.map.findKeyIndex(o) != -1;
    }
    
    @Override
    public final boolean remove(final Object o) {
        // The hash is computed once and handed to both the lookup and removeAtKeyHash, so both
        // work from the same value.
        final int hashOf = HashUtils.hashOf(o);
        final int c = this.map.findIndex(o, hashOf, this.map.keyHashTable, this.map.nextInKeyBucket, this.map.keys);
        if (c != -1) {
            this.map.removeAtKeyHash(c, hashOf);
            return true;
        }
        return false;
    }
}
