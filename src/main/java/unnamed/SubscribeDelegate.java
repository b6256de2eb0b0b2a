package unnamed;

public final class SubscribeDelegate<T> implements Consumer5<RunningStats> {
    public final Sink3 subscriptions;

    public SubscribeDelegate(Sink3 subscriptions, byte[] bs) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void subscribe(ofq emitter) {
        RunningStats runningStats = new RunningStats();
        if (!emitter.g()) {
            txu.h(emitter, ActionFactory.create(new StatsCleanupAction(this, runningStats)));
            this.subscriptions.statsList.add(runningStats);
        }
        if (!emitter.g()) {
            emitter.c(runningStats);
        }
    }
}
