package unnamed;

import java.util.Comparator;

/** Orders keys by their natural ordering. */
final class NaturalOrderComparator implements Comparator<Comparable> {
    NaturalOrderComparator(byte[][] unused) {
    }

    @Override
    public int compare(Comparable a, Comparable b) {
        return a.compareTo(b);
    }
}
