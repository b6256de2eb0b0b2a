package unnamed;

/** When run, removes the stats from the list of those that the ListSubscriber's executor reports to. */
public final class StatsDisposeTask implements Action {
    public final ListSubscriber owner;
    public final RunningStats stats;

    public StatsDisposeTask(ListSubscriber owner, RunningStats stats) {
        this.owner = owner;
        this.stats = stats;
    }

    @Override
    public final void run() {
        this.owner.sink.items.remove(this.stats);
    }
}
