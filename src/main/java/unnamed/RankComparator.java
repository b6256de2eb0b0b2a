/*
 * Orders items by their position in a given list, with unlisted items placed after all listed
 * ones.
 */
package unnamed;

import java.util.List;

/**
 * A {@link khz} implementation that allows equality checks.
 */
final class RankComparator<T> extends khz<T> {
    private final kfe<T, Integer> rankMap;

    /**
     * Ranks follow list order: for [A, B, C], A gets 0, B gets 1 and C gets 2.
     */
    public RankComparator(List<T> rankedItems) {
        final kfc<T, Integer> builder = kfe.g(rankedItems.size());

        int rank = 0;
        for (T item : rankedItems) {
            builder.e(item, rank++);
        }

        this.rankMap = builder.b();
    }

    private int rankOf(T type) {
        Integer rank = rankMap.get(type);
        // Unknown items get the map size, for example 3 for three ranks, so they tie with each
        // other and sort last. The subtraction in compare cannot overflow, since ranks stay
        // between 0 and the size.
        return rank == null ? rankMap.size() : rank;
    }

    @Override
    public int compare(T o1, T o2) {
        return rankOf(o1) - rankOf(o2);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RankComparator) {
            RankComparator other = (RankComparator) o;
            // Two comparators are equal when their rank maps match, for example when both are
            // built from the same list.
            return Objects2.equal(rankMap, other.rankMap);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return rankMap.hashCode();
    }
}
