package unnamed;

/** One entry of a CodecLease's history: the state that the lease took, and when. */
public final class LeaseRecord {
    public final int state;
    public final long timeMillis;

    public LeaseRecord(CodecLease lease) {
        this.state = lease.state;
        this.timeMillis = System.currentTimeMillis();
    }
}
