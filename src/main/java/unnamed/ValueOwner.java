package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A value that consumers take by tag: consumedTags records each consumption, and the first one
 * takes this owner out of the consumers that still wait for it.
 */
public final class ValueOwner {
    public final Object value;
    public final List<String> consumedTags = new ArrayList<>();
    public final Set<ValueOwner> consumers;

    public ValueOwner(Object value, Set<ValueOwner> consumers) {
        this.value = value;
        this.consumers = consumers;
    }
}
