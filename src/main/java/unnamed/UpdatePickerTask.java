/*
 * Installs a new picker and, unless shutting down, a new connectivity state on the channel of a
 * balancer helper, only while that helper is still the channel's active one.
 */
package unnamed;

public final class UpdatePickerTask implements Runnable {
    public final BalancerHelper helper;
    public final ViewStateProvider picker;
    public final ConnectivityState newState;

    public UpdatePickerTask(BalancerHelper helper, ViewStateProvider picker, ConnectivityState newState) {
        this.helper = helper;
        this.picker = picker;
        this.newState = newState;
    }

    @Override
    public final void run() {
        BalancerHelper helper = this.helper;
        ChannelCore channel = helper.channel;
        // Updates from a helper that is no longer the active one are ignored
        if (helper != channel.activeHelper) {
            return;
        }
        // The picker is set on the channel and on the delayed transport before any state change is
        // logged or applied.
        ViewStateProvider selected = channel.picker = picker;
        channel.delayedTransport.setSnapshot(selected);
        ConnectivityState state = this.newState;
        // SHUTDOWN still installs the picker but skips the log line and the state transition.
        if (state != ConnectivityState.SHUTDOWN) {
            this.helper.channel.channelLogger.logFormatted(2, "Entering {0} state with picker: {1}", state, picker);
            this.helper.channel.stateManager.gotoState(this.newState);
        }
    }
}
