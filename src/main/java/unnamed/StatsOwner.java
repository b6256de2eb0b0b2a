package unnamed;

/** The owner of a StatsHolder's counts (the transport they are kept for). */
public interface StatsOwner {
}
