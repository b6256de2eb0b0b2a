/*
 * A loaded-collection state compared by value: id, item list and size, with the hash built from
 * the same three fields so equal states hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The state of a lens collection whose items are loaded, beside EmptyState2 and TriggeredEvent2. */
public final class CollectionLoaded extends Transformers {
    public final LensSource collectionId;
    public final List items;
    public final int size;

    public CollectionLoaded(LensSource collectionId, List items, int size) {
        this.collectionId = collectionId;
        this.items = items;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof CollectionLoaded)) {
            return false;
        }
        CollectionLoaded loaded = (CollectionLoaded) other;
        // size is compared on its own, so equal item lists with different sizes still differ.
        return ObjectsUtil.equal(collectionId, loaded.collectionId) && ObjectsUtil.equal(items, loaded.items)
                && size == loaded.size;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(collectionId, items, size);
    }
}
