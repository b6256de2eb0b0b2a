/*
 * Sorts items by descending KeyToIntFunction score.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator<Object> {

    public final KeyToIntFunction scorer;

    public ScoreComparator(KeyToIntFunction scorer) {
        this.scorer = scorer;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Subtracts o1's score from o2's; scores 1 and -1 give -2, so the item scored 1 sorts
        // first.
        return scorer.toInt(o2) - scorer.toInt(o1);
    }
}
