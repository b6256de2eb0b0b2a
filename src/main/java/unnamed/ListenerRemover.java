package unnamed;

/** When run, removes the stats from the list of those that the CollectingSubscriber's executor reports to. */
public final class ListenerRemover implements Action {
    public final CollectingSubscriber owner;
    public final RunningStats stats;

    public ListenerRemover(CollectingSubscriber owner, RunningStats stats) {
        this.owner = owner;
        this.stats = stats;
    }

    @Override
    public final void run() {
        this.owner.collector.items.remove(this.stats);
    }
}
