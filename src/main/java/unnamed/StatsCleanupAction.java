package unnamed;

/** When run, removes the stats from the list of those that the SubscribeDelegate's executor reports to. */
public final class StatsCleanupAction implements Action {
    public final SubscribeDelegate owner;
    public final RunningStats stats;

    public StatsCleanupAction(SubscribeDelegate owner, RunningStats stats) {
        this.owner = owner;
        this.stats = stats;
    }

    @Override
    public final void run() {
        this.owner.subscriptions.items.remove(this.stats);
    }
}
