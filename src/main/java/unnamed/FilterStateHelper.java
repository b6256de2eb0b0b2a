package unnamed;

import java.util.Collections;
import java.util.Set;

/** Changes to a session's filter state when filters are applied (FilterUtils removes them). */
public final class FilterStateHelper {
    private FilterStateHelper() {}

    /**
     * Marks the lens ids as applied: each gets an entry, with no descriptor yet, unless it has one;
     * FilterUtils.removeAppliedEffect drops it again.
     */
    public static void markActive(FilterState state, Set<String> lensIds) {
        for (String lensId : lensIds) {
            state.appliedFilters.putIfAbsent(lensId, Collections.emptySet());
        }
    }
}
