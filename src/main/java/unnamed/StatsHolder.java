/*
 * Tracks an owner, its creation time from Clocks.now() and four counters starting at zero, with
 * one shared StatsLogger as NO_OP_LOGGER.
 */
package unnamed;

public final class StatsHolder {
    public final StatsOwner owner;
    public final TimeMark createdAt;
    public long countA;
    public long countB;
    public long countC;
    public long countD;
    public static final StatsLogger NO_OP_LOGGER;

    public StatsHolder(StatsOwner owner) {
        this.createdAt = Clocks.now();
        this.owner = owner;
    }

    static {
        NO_OP_LOGGER = new StatsLogger();
    }
}
