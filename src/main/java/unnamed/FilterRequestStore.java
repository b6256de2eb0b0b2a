package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The filter requests of a lens session by lens id: a request written again (such as one that now
 * carries the lens's serialized data) replaces the one stored before.
 */
public final class FilterRequestStore {
    public final ConcurrentHashMap<LensSource, FilterRequest2> requests = new ConcurrentHashMap<>();

    public final void writeAll(List<FilterRequest2> items) {
        for (FilterRequest2 item : items) {
            requests.put(item.getId(), item);
        }
    }
}
