/*
 * Exposes an ArrayBiMap's values as a set. Elements are read by index from the values array, and
 * membership and removal use the map's value hash table.
 */
package unnamed;

public final class ValuesView extends MapBackedSet
{
    public final ArrayBiMap map;
    
    public ValuesView(final ArrayBiMap map) {
        super(map);
        this.map = map;
    }
    
    @Override
    public final Object elementAt(final int n) {
        return this.map.values[n];
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.map.findValueIndex(o) != -1;
    }
    
    @Override
    public final boolean remove(final Object o) {
        // One hash feeds both the bucket search and removeAtValueHash, so the lookup and the
        // removal work from the same value.
        final int hashOf = HashUtils.hashOf(o);
        final int c = this.map.findIndex(o, hashOf, this.map.valueHashTable, this.map.nextInValueBucket, this.map.values);
        if (c != -1) {
            this.map.removeAtValueHash(c, hashOf);
            return true;
        }
        return false;
    }
}
