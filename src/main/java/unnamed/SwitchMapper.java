package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor's marker type sets mode: none gives 0, byte[] gives 1, char[] gives 2, short[]
 * gives 3 and int[] gives 4. Marker contents are never read.
 */
public final class SwitchMapper<T, R> implements Function4 {
    public final LensSource collectionId;
    private int mode;

    public SwitchMapper(LensSource collectionId) {
        this.collectionId = collectionId;
    }

    public SwitchMapper(LensSource collectionId, char[] marker) {
        this.mode = 2;
        this.collectionId = collectionId;
    }

    public SwitchMapper(LensSource collectionId, int[] marker) {
        this.mode = 4;
        this.collectionId = collectionId;
    }

    public SwitchMapper(LensSource collectionId, short[] marker) {
        this.mode = 3;
        this.collectionId = collectionId;
    }

    public SwitchMapper(LensSource collectionId, byte[] marker) {
        this.mode = 1;
        this.collectionId = collectionId;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a RequestExecutor and queries it for the collection.
                value = ((RequestExecutor) value).executeListenable(new CollectionQuery(this.collectionId));
                return value;
            case 1:
                // Mode 1 reads only the list's first element, so an empty list throws
                // IndexOutOfBoundsException. A missing entry yields EmptyPublisher2.INSTANCE.
                LensEntry entry = ((LensRequest) ((List) value).get(0)).find(this.collectionId);
                if (entry != null) {
                    value = Optional2.of(entry);
                } else {
                    value = EmptyPublisher2.INSTANCE;
                }

                return value;
            case 2:
                // Mode 2 resolves the collection against a snapshot of the catalog.
                value = CollectionResolver.resolve(((LensRequest) value).catalog.snapshot(), this.collectionId, false);
                return value;
            case 3:
                // Mode 3 ignores the signal's contents and emits a TriggeredEvent2 carrying this
                // collectionId.
                TriggerSignal signal = (TriggerSignal) value;
                LensSource triggered = this.collectionId;
                value = new TriggeredEvent2(triggered);
                return value;
            default:
                List list = (List) value;
                Transformers result;
                // In mode 4, an empty list yields EmptyState2.INSTANCE.
                if (!list.isEmpty()) {
                    LensSource source = this.collectionId;
                    ArrayList items = new ArrayList();
                    Iterator iterator = list.iterator();

                    if (iterator.hasNext()) {
                        ValueKind kind = (ValueKind) iterator.next();
                        throw null;
                    }

                    int size = list.size();
                    result = new CollectionLoaded(source, items, size);
                } else {
                    result = EmptyState2.INSTANCE;
                }

                return result;
        }
    }
}
