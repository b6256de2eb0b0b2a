package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A set view over a backing map.
 *
 * @param <K> map key
 * @param <V> map value
 * @param <T> Set value
 */
public abstract class MapBackedSet<K, V, T> extends AbstractSet<T>
{
    public final ArrayBiMap<K, V> backingMap;

    public MapBackedSet(ArrayBiMap<K, V> delegateMap)
    {
        backingMap = delegateMap;
    }

    /**
     * Maps a backing-map position to the set element that subclasses define.
     */
    public abstract T elementAt(int index);

    /**
     * {@inheritDoc}
     *
     * <p>The size of a map-backed set is equal to the size of the backing map.
     */
    @Override
    public final int size()
    {
        return backingMap.size;
    }

    @Override
    public final void clear()
    {
        // Clearing the set clears the backing map, so both views empty together.
        backingMap.clear();
    }

    @Override
    public final Iterator<T> iterator()
    {
        return new EntryIterator(this);
    }
}
