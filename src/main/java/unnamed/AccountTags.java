package unnamed;

/** Tags a trace with the account that it runs for. */
public final class AccountTags {
  /** The key that a trace's account stands under. */
  public static final CloseableFactory ACCOUNT_KEY = CloseableFactory.create();

  private AccountTags() {}

  public static void tagAccount(KeyValueSetter tags, AccountId accountId) {
    tags.put(ACCOUNT_KEY, accountId);
  }
}
