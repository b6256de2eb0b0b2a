package unnamed;

/** The fragment that hosts the account selector, when one does. */
public final class HostFragmentHolder {
  public final Maybe<es> hostFragment;

  public HostFragmentHolder(Maybe<es> hostFragment) {
    this.hostFragment = hostFragment;
  }
}
