package unnamed;

/** Builds a StateHolder2's state stream once, for its lazy: the states published to its subject. */
public final class StateSupplier implements Function0<Observable3<SessionState>> {
    public final StateHolder2 owner;

    public StateSupplier(StateHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public final Observable3<SessionState> invoke() {
        return this.owner.stateSubject;
    }
}
