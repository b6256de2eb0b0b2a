package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The one shared empty list of items; raw, so that it stands for an empty list of any item type.
 */
public final class EmptyItems {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
