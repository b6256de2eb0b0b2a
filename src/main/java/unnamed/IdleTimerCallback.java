/*
 * Links in-use activity to a ChannelCore's idle state. Activation exits idle, and deactivation
 * enters idle unless shutdown was already requested.
 */
package unnamed;

public final class IdleTimerCallback extends ActivationTracker<Object> {
  public final ChannelCore channel;

  public IdleTimerCallback(ChannelCore channel) {
    this.channel = channel;
  }

  @Override public final void onActivated() {
    channel.exitIdle();
  }

  @Override public final void onDeactivated() {
    if (channel.shutdownRequested.get()) {
      return;
    }
    channel.enterIdle();
  }
}
