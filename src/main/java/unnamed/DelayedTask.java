/*
 * Orders delayed tasks: unflagged tasks come before flagged ones, then earlier timestamps come
 * first, then lower sequence numbers.
 */
package unnamed;

public final class DelayedTask extends OffsetBuffer implements Comparable {
    public long sequence;

    @Override
    public final int compareTo(Object obj) {
        long j;
        DelayedTask other = (DelayedTask) obj;
        if (hasKeyFlag() == other.hasKeyFlag()) {
            j = this.timestamp - other.timestamp;
            if (j == 0) {
                j = this.sequence - other.sequence;
                if (j == 0) {
                    return 0;
                }
            }
        } else if (hasKeyFlag()) {
            return 1;
        } else {
            return -1;
        }
        // Only the sign of the difference is returned, so timestamps 5 and 9 give -1, not -4.
        return j > 0 ? 1 : -1;
    }
}
