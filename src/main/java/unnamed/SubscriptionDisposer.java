/*
 * Action that, when run, removes one RunningStats entry from the registry's activeStats and leaves
 * other entries untouched.
 */
package unnamed;

public final class SubscriptionDisposer implements Action {

    public final StatsRegistry owner;
    public final RunningStats subscription;

    public SubscriptionDisposer(StatsRegistry registry, RunningStats stats) {
        this.owner = registry;
        this.subscription = stats;
    }

    @Override
    public final void run() {
        owner.state.activeStats.remove(subscription);
    }
}
