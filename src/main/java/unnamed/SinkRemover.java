package unnamed;

/** Takes one subscriber's running stats off its executor's list once that subscription is disposed (SinkConsumer). */
public final class SinkRemover implements Action {
    public final SinkConsumer owner;
    public final RunningStats sink;

    public SinkRemover(SinkConsumer owner, RunningStats sink) {
        this.owner = owner;
        this.sink = sink;
    }

    @Override
    public final void run() {
        this.owner.registry.items.remove(this.sink);
    }
}
