package unnamed;

/**
 * The handle that callers hold for a channel. Its pendingCleanups reference is cleared once, by
 * the first shutdown, so that the handle is no longer tracked as an open channel.
 */
public final class CleanupChannelHandle extends DelegatingChannelHandle {
  public final CleanupQueue pendingCleanups;

  public CleanupChannelHandle(ManagedChannelHandle delegate) {
    super(delegate);
    this.pendingCleanups = new CleanupQueue(this);
  }
}
