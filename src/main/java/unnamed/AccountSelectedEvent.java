package unnamed;

/** An event representing the selection of an account. */
public abstract class AccountSelectedEvent implements Event2 {
  static AccountSelectedEvent of(Account2 account) {
    return new AccountSelectedEventValue(account);
  }

  public abstract Account2 getAccount();

}
