package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the input of a RegexMatchSequence and gives the ranges between the matches of its
 * nextMatchFunction, then the rest of the input after the last match. An empty match still moves
 * the search one char on, so it can't repeat forever.
 */
public final class RegexMatchIterator implements Iterator<IntRange2> {
    private final RegexMatchSequence sequence;
    private int pieceStart;
    private int searchFrom;
    private IntRange2 next;

    public RegexMatchIterator(RegexMatchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        if (this.next == null && this.searchFrom >= 0) {
            CharSequence input = this.sequence.input;
            TypedPair<Integer, Integer> match = this.searchFrom > input.length()
                    ? null : this.sequence.nextMatchFunction.apply(input, this.searchFrom);
            if (match == null) {
                this.next = new IntRange2(this.pieceStart, input.length() - 1);
                this.searchFrom = -1;
            } else {
                this.next = RangeFactory.rangeOf(this.pieceStart, match.first);
                this.pieceStart = match.first + match.second;
                this.searchFrom = this.pieceStart + (match.second == 0 ? 1 : 0);
            }
        }
        return this.next != null;
    }

    @Override
    public IntRange2 next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange2 range = this.next;
        this.next = null;
        return range;
    }
}
