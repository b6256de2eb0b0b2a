package unnamed;

/** Performs work for an account. */
public interface AccountRequestHandler {
  /**
   * Handles the given account.
   *
   * @param account Context of the account being handled
   * @return a future that completes when the handling is done
   */
  ktv<?> syncAccount(AccountContext account);
}
