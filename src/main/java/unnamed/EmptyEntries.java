package unnamed;

import java.util.Collections;

/**
 * The shared empty iterable that a SmallSortedMap hands out while its overflow holds no entries.
 */
public final class EmptyEntries {
    public static final Iterable<Object> ITERABLE = Collections.emptyList();

    private EmptyEntries() {
    }
}
