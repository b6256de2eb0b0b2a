/*
 * Pairs an account id with its AccountInfo and compares both field by field, hashing the id
 * together with the message's cached hash. Unlike Account2, it rejects a null id rather than a
 * null info.
 */
package unnamed;

/** An account's id together with its info. */
public final class AccountContext {

  public AccountId id;
  private AccountInfo info;

  public AccountContext() {}

  public AccountContext(AccountId id, AccountInfo info) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.info = info;
  }

  public static AccountContext of(
      AccountId id, AccountInfo info) {
    return new AccountContext(id, info);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountContext) {
      AccountContext other = (AccountContext) o;
      if (id.equals(other.id) && info.equals(other.info)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = (id.hashCode() ^ 1000003) * 1000003;
    lhq message = this.info;
    // the message memoizes its hash code
    int infoHash = message.S;
    // A cached 0 counts as unset, so the hash is computed and written back to the message's S
    // field.
    if (infoHash == 0) {
      infoHash = ljh.a.b(message).d(message);
      message.S = infoHash;
    }
    // The info hash is XORed in without the final multiply that Account2 applies, since no third
    // field follows.
    return h ^ infoHash;
  }

  @Override
  public final String toString() {
    return "AccountContext{id=" + id + ", info=" + info + "}";
  }
}
