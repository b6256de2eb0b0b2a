package unnamed;

import java.util.Map;
import java.util.UUID;

/** Tells the root traces that are open now, by their ids. */
public interface ActiveTraceProvider {
    Map<UUID, TraceRecord> getActiveTraces();
}
