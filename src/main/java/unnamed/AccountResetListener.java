package unnamed;

/** An AccountResetListener is notified when an account is reset. */
public interface AccountResetListener {
  /**
   * Handles the reset of an account.
   *
   * @return a future that notifies when we're done.
   */
  ktv<?> reset(AccountContext account);
}
