/*
 * Orders keys by where their mapped priority value appears in a given list: an earlier position
 * sorts first.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class PriorityComparator implements Comparator {
    public final List order;
    public final Map priorities;

    public PriorityComparator(List list, Map map) {
        this.order = list;
        this.priorities = map;
    }

    @Override
    public final int compare(Object a, Object b) {
        // indexOf returns -1 for a value missing from the list, so such a key sorts before every
        // listed one. For example, with order [HIGH, LOW], a key mapped to LOW against one mapped
        // to HIGH gives 1 - 0 = 1, so it sorts after.
        return this.order.indexOf(this.priorities.get(a)) - this.order.indexOf(this.priorities.get(b));
    }
}
