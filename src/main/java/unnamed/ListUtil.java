package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers for lists.
 */
public final class ListUtil {
    private ListUtil() {
    }

    /** The index of the last element; -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** An unmodifiable copy, which later changes to the list don't reach. */
    public static <T> List<T> immutableCopy(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
