package unnamed;

/** Holds the tracker that is notified when the account list changes. */
public final class AccountListener {
  public final MainThreadExecutor tracker;

  public AccountListener(MainThreadExecutor tracker) {
    this.tracker = tracker;
  }
}
