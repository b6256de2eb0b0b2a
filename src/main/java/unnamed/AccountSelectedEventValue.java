/*
 * Immutable event value that holds the selected account, rejects null at construction, and
 * compares, hashes and prints by that account alone.
 */
package unnamed;

/** Value implementation of {@link AccountSelectedEvent}. */
final class AccountSelectedEventValue extends AccountSelectedEvent {

  private final Account2 account;

  public AccountSelectedEventValue(Account2 account) {
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    this.account = account;
  }

  @Override
  public Account2 getAccount() {
    return account;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AccountSelectedEvent, not only this class, is equal when its account is equal.
    if (o instanceof AccountSelectedEvent) {
      Account2 that = ((AccountSelectedEvent) o).getAccount();
      return this.account.equals(that);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The XOR with a constant keeps equal accounts at equal hashes, as equals requires.
    return this.account.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    String valueOf = String.valueOf(account);
    StringBuilder sb = new StringBuilder(30 + String.valueOf(valueOf).length());
    sb.append("AccountSelectedEvent{account=");
    sb.append(valueOf);
    sb.append("}");
    return sb.toString();
  }
}
