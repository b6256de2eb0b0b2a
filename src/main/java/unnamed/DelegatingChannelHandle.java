package unnamed;

/** A channel handle that stands for another one: shutting it down shuts down the delegate. */
public abstract class DelegatingChannelHandle extends ManagedChannelHandle {
  public final ManagedChannelHandle delegate;

  protected DelegatingChannelHandle(ManagedChannelHandle delegate) {
    this.delegate = Checks.checkNotNull(delegate, "delegate");
  }
}
