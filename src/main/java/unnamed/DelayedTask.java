package unnamed;

public final class DelayedTask extends OffsetBuffer implements Comparable {
    public long sequence;

    @Override
    public final int compareTo(Object obj) {
        long j;
        DelayedTask other = (DelayedTask) obj;
        if (isCancelled() == other.isCancelled()) {
            j = this.time - other.time;
            if (j == 0) {
                j = this.sequence - other.sequence;
                if (j == 0) {
                    return 0;
                }
            }
        } else if (isCancelled()) {
            return 1;
        } else {
            return -1;
        }
        return j > 0 ? 1 : -1;
    }
}
