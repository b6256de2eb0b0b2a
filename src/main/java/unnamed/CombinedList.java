package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CombinedList extends ArityFunction implements ValueSupplier {
    public final UiPageData base;
    public final List<?> extra;

    public CombinedList(UiPageData base, List<?> extra) {
        super(0);
        this.base = base;
        this.extra = extra;
    }

    @Override public Object get() {
        List<?> list;
        // With a base, returns a new list of base items followed by extra, leaving the base
        // untouched. Otherwise extra itself is returned, not a copy.
        if (base != null) {
            List<Object> combined = new ArrayList<>(base.getItems());
            combined.addAll(this.extra);
            list = combined;
        } else {
            list = extra;
        }
        return list;
    }
}
