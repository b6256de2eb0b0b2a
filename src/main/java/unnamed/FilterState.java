package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The filter state of a lens session: the last filter event (a filter initiated, applied, or none
 * applied any more), kept for the next reader, and the descriptors applied per lens id.
 */
public final class FilterState {
    public final BehaviorSubject<EventMessage> events = BehaviorSubject.create();
    public final ConcurrentHashMap<String, Set<Response2>> appliedFilters = new ConcurrentHashMap<>();
}
