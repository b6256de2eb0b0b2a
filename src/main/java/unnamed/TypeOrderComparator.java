/*
 * Orders objects by the int that the ranker's measure returns, breaking ties by class name. Two
 * objects of one class with equal measure compare as equal.
 */
package unnamed;

import java.util.Comparator;

public final class TypeOrderComparator implements Comparator {
    public final SizedSink ranker;

    public TypeOrderComparator(SizedSink sizedSink) {
        this.ranker = sizedSink;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int measure = this.ranker.measure(obj);
        int measure2 = this.ranker.measure(obj2);
        if (measure != measure2) {
            // The lower measure sorts first. For example, 2 against 5 returns -3.
            return measure - measure2;
        }
        return obj.getClass().getName().compareTo(obj2.getClass().getName());
    }
}
