/*
 * Lazily yields a string list: the base page's items followed by the extra strings, or the extra
 * list alone when there is no base.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CombinedList extends ArityFunction<List<String>> implements Function0<List<String>> {
    public final UiPageData base;
    public final List<String> extra;

    public CombinedList(UiPageData base, List<String> extra) {
        super(0);
        this.base = base;
        this.extra = extra;
    }

    @Override public List<String> invoke() {
        List<String> list;
        // With a base, a new ArrayList is built, so neither source list changes; without one,
        // extra itself is returned, not a copy.
        if (base != null) {
            List<String> combined = new ArrayList<>(base.items());
            combined.addAll(this.extra);
            list = combined;
        } else {
            list = extra;
        }
        return list;
    }
}
