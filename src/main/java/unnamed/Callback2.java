package unnamed;

/** Takes one latency listener off the DefaultFilterApplicator that its subscription added it to. */
public final class Callback2 implements Action {
    public final OwnedOnSubscribe owner;
    public final RunningStats listener;

    public Callback2(OwnedOnSubscribe owner, RunningStats listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.owner.listeners.remove(this.listener);
    }
}
