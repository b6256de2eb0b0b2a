package unnamed;

/**
 * Listener that listens to the publications of the public state and creates an internal state
 * representation.
 *
 */
public final class StateMapper2 implements StateChangeListener {

    public final PickFirstBalancer sink;
    public final Subchannel executor;

    public StateMapper2(PickFirstBalancer sink, Subchannel executor) {
        this.sink = sink;
        this.executor = executor;
    }

    @Override
    public final void onStateChanged(StateUpdate update) {
        ConnectivityState state = update.state;

        final PickFirstBalancer sink = this.sink;
        final Subchannel executor = this.executor;
        // Shutdown hands on no picker.
        if (state == ConnectivityState.SHUTDOWN) {
            return;
        }

        ViewStateProvider holder;
        // Dispatch is by ordinal and depends on ConnectivityState's declaration order.
        switch (state.ordinal()) {
            case 0:
                holder = new SuccessResult(PickOutcome.NO_RESULT);
                break;
            case 1:
                holder = new SuccessResult(PickOutcome.withSubchannel(executor));
                break;
            case 2:
                holder = new SuccessResult(PickOutcome.withError(update.value));
                break;
            case 3:
                // This state gets a provider bound to the sink and owner instead of a fixed value.
                holder = new OwnerStateProvider(sink, executor);
                break;
            default:
                // Any ordinal beyond 3 throws.
                throw new IllegalArgumentException("Unsupported state:" + state);
        }

        // The balancer's helper hands the state and its picker to the channel.
        sink.helper.updateBalancingState(state, holder);
    }
}
