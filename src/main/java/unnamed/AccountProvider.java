package unnamed;

/**
 * Provides an account name.
 */
public interface AccountProvider {

  /** Whether this account provider is available. */
  boolean isAvailable();

  /**
   * Returns a future for the account name.
   */
  ktv<String> getName();
}
