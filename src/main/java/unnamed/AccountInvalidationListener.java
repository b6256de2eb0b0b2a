package unnamed;

/** An AccountInvalidationListener is notified when an account is invalidated. */
public interface AccountInvalidationListener {
  /**
   * Handles the invalidation of an account.
   *
   * @return a future that notifies when we're done.
   */
  ktv<?> invalidate(AccountContext account);
}
