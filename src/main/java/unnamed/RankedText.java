/*
 * TextBounds carrying a rank, ordered by rank descending: rank 5 sorts before rank 2.
 */
package unnamed;

public final class RankedText extends TextBounds implements Comparable {

  public final int rank;

  public RankedText(CharSequence t, float sx, float sw, int sid, int r) {
    super(t, sx, sw, sid);
    rank = r;
  }

  @Override
  public int compareTo(Object another) {
    // Comparing with anything other than a RankedText throws ClassCastException.
    return ((RankedText) another).rank < rank
            ? -1
            : ((RankedText) another).rank > rank ? 1 : 0;
  }
}
