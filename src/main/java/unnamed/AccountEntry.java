package unnamed;

/** An account's id and info, with two further values that its only caller leaves null. */
public final class AccountEntry {
  public final AccountId id;
  public final AccountInfo info;
  public final Object first;
  public final Object second;

  public AccountEntry(AccountId id, AccountInfo info, Object first, Object second) {
    this.id = id;
    this.info = info;
    this.first = first;
    this.second = second;
  }
}
