/*
 * Each task makes one state change on a ChannelCore. The array argument of the three extra
 * constructors is never read; its type only picks mode, and the one-argument constructor leaves
 * mode at 0. Mode 0 drops the pending transport, finishes the name resolver and shuts down the
 * load balancer if there is one. Mode 1 logs and moves to SHUTDOWN, mode 2 enters IDLE, and mode 3
 * or any other value restarts the channel.
 */
package unnamed;

/** Runs one channel state change, chosen by the constructor that was used. */
public final class ChannelStateTask implements Runnable {
  public final ChannelCore channel;

  public ChannelStateTask(ChannelCore ChannelCore)
  {
    this.channel = ChannelCore;
  }

  @Override public final void run() {
    switch (mode) {
      case 1: {
        channel.channelLogger.log(2, "Entering SHUTDOWN state");
        channel.stateManager.gotoState(ConnectivityState.SHUTDOWN);
        break;
      }
      case 2: {
        channel.cancelIdleTimer(true);
        channel.delayedTransport.setSnapshot(null);
        channel.channelLogger.log(2, "Entering IDLE state");
        channel.stateManager.gotoState(ConnectivityState.IDLE);
        // If some transport is still marked in use, the channel leaves IDLE again at once.
        if (!channel.inUseAggregator.items.isEmpty()) {
          channel.exitIdle();
        }
        break;
      }
      // Mode 3 arrives here; putting default before case 0 does not change which case matches.
      default: {
        channel.restart(true);
        break;
      }
      case 0: {
        channel.pendingTransport = null;
        channel.nameResolver.finish();
        if (channel.hasLoadBalancer) {
          channel.loadBalancer.shutdown();
        }
      }
    }
  }

  private int mode;

  public ChannelStateTask(ChannelCore channel, byte[] objectToReprocess){
    this.mode = 1;
    this.channel = channel;
  }

  public ChannelStateTask(ChannelCore channel, char[] enterIdleViaNoCalls){
    this.mode = 2;
    this.channel = channel;
  }

  public ChannelStateTask(ChannelCore channel, short[] restart){
    this.mode = 3;
    this.channel = channel;
  }
}
