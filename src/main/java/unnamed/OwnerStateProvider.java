package unnamed;

/**
 * The picker of an idle subchannel (StateMapper2): a call gets no result yet and waits for the
 * picker that the next state change of the balancer's subchannel brings.
 */
public final class OwnerStateProvider extends ViewStateProvider {
    public final PickFirstBalancer owner;
    public final Subchannel subchannel;

    public OwnerStateProvider(PickFirstBalancer owner, Subchannel subchannel) {
        this.owner = owner;
        this.subchannel = subchannel;
    }

    @Override
    public final PickOutcome getState() {
        return PickOutcome.NO_RESULT;
    }
}
