package unnamed;

/** Notifies every listener of the owner while holding the listener collection's lock. */
public final class ListenerNotifier implements Runnable {
  public final ListenerOwner owner;

  public ListenerNotifier(ListenerOwner owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    ListenerOwner currOwner = this.owner;

    // Holding the collection's lock makes other code synchronized on it wait until every listener
    // has been notified.
    synchronized (currOwner.listeners) {
      for (ListenerCallback listener : currOwner.listeners) {
        listener.notifyChange();
      }
    }
  }
}
