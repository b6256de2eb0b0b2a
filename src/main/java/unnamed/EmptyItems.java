package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The one shared empty list of items.
 */
public final class EmptyItems {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
