package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Names the place that work comes from: the feature or registry that made it, the path of names
 * under it, and free tags. Executors carry one with each task so that the work can be traced back.
 */
public final class ItemSink {
    public final Object source;
    public final List<String> path;
    public final Set<String> tags;

    public ItemSink(Object source, List<String> path, Set<String> tags) {
        this.source = source;
        this.path = path;
        this.tags = tags;
    }

    /** The label that work done for this sink is recorded under: the source, then the path. */
    public String record() {
        return source + ":" + String.join("/", path);
    }
}
