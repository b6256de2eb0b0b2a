/*
 * Map entry over one ArrayBiMap slot that keeps its key and last known index. Before each value
 * read or write, refreshIndex checks the index against the key, so the entry keeps working after
 * the map changes. setValue puts the key back when it is no longer present.
 */
package unnamed;

public final class MapEntryView extends BaseMapEntry
{
    public final ArrayBiMap map;
    public final Object key;
    public int index;
    
    public MapEntryView(final ArrayBiMap map, final int n) {
        this.map = map;
        this.key = map.keys[n];
        this.index = n;
    }
    
    // Re-locates the entry when the map was changed since the index was taken.
    public final void refreshIndex() {
        final int index = this.index;
        if (index != -1) {
            final ArrayBiMap map = this.map;
            // The cached index is kept only if it is within size and its slot still holds an equal
            // key. Otherwise the key is searched again, and -1 means it is gone.
            if (index <= map.size && ObjectsUtil.areEqual(map.keys[index], this.key)) {
                return;
            }
        }
        this.index = this.map.findKeyIndex(this.key);
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object getValue() {
        this.refreshIndex();
        final int index = this.index;
        if (index == -1) {
            // A key that has been removed reads as null.
            return null;
        }
        return this.map.values[index];
    }
    
    @Override
    public final Object setValue(final Object o) {
        this.refreshIndex();
        final int index = this.index;
        if (index == -1) {
            return this.map.put(this.key, o);
        }
        final Object o2 = this.map.values[index];
        // An equal new value leaves the map untouched and returns the value passed in.
        if (ObjectsUtil.areEqual(o2, o)) {
            return o;
        }
        this.map.setValueAt(this.index, o);
        return o2;
    }
}
