/*
 * Transport lifecycle callbacks for a ChannelCore. Termination marks the channel terminated,
 * cancels the idle timer without a flag and runs the termination check. In-use changes are passed
 * to the in-use aggregator, keyed by the delayed transport.
 */
package unnamed;

public final class ChannelTransportListener implements TransportListener {
  public final ChannelCore channel;

  public ChannelTransportListener(ChannelCore channel)
  {
    this.channel = channel;
  }

  @Override public final void onTerminated() {
    // Both shutdown callbacks fail the state check unless shutdown was requested first.
    Checks.checkState(channel.shutdownRequested.get(), "Channel must have been shut down");
    channel.terminated = true;
    channel.cancelIdleTimer(false);
    ChannelCore.checkTerminated(channel);
  }

  @Override public final void onShutdown(ResponseSource status) {
    Checks.checkState(channel.shutdownRequested.get(), "Channel must have been shut down");
  }

  @Override public final void onInUse(boolean inUse) {
    channel.inUseAggregator.setActive(channel.delayedTransport, inUse);
  }
}
