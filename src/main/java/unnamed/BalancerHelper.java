package unnamed;

/**
 * The helper that a channel hands to the load balancer it creates on leaving idle; the name
 * resolver reports to it too. What either reports runs on the channel's task queue, and only while
 * this is the channel's active helper (UpdatePickerTask checks the same for picker changes).
 */
public final class BalancerHelper extends LoadBalancerHelper implements CallContext {
  public final ChannelCore channel;

  public BalancerHelper(ChannelCore channel) {
    this.channel = channel;
  }

  @Override
  public final void onError(ResponseSource error) {
    run(() -> {
      if (channel.activeHelper == this) {
        channel.loadBalancer.handleError(error);
      }
    });
  }

  @Override
  public final void onResult(ResolvedAddresses3 addresses) {
    run(() -> {
      if (channel.activeHelper == this) {
        channel.loadBalancer.handleResolved(addresses);
      }
    });
  }

  @Override
  public final void updateBalancingState(ConnectivityState newState, ViewStateProvider newPicker) {
    run(new UpdatePickerTask(this, newPicker, newState));
  }

  private void run(Runnable task) {
    channel.taskQueue.queue.add(task);
    channel.taskQueue.drain();
  }
}
