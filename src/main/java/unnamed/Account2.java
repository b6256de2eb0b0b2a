/*
 * Holds an account's id, its AccountInfo message and an int state, and compares all three field by
 * field. The hash code combines the same three values and reuses the hash cached on the message,
 * so equal values give equal hashes.
 */
package unnamed;

/** Account and metadata. */
public final class Account2 {

  public AccountId id;
  public AccountInfo info;
  public int state;

  public Account2() {}

  public Account2(AccountId id, AccountInfo info, int state) {
    this.id = id;
    // Only info is rejected when null; equals and hashCode read it without a further check.
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
    this.state = state;
  }

  public static Account2 create(AccountId id, AccountInfo info, int state) {
    return new Account2(id, info, state);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Account2) {
      Account2 other = (Account2) o;
      if (id.equals(other.id) && info.equals(other.info) && state == other.state) {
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
    // A cached 0 means not yet computed, so a message whose real hash is 0 is recomputed on every
    // call.
    if (infoHash == 0) {
      infoHash = ljh.a.b(message).d(message);
      message.S = infoHash;
    }
    return (h ^ infoHash) * 1000003 ^ state;
  }

  @Override
  public final String toString() {
    // Prints state minus one, so a state of 1 shows as state=0.
    String stateStr = Integer.toString(state - 1);
    return "Account{id=" + id + ", info=" + info + ", state=" + stateStr + "}";
  }
}
