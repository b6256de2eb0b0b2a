package unnamed;

/** The id of an account that the app keeps, compared by its number. */
public final class AccountId {

  public final int id;

  private AccountId(int id) {
    this.id = id;
  }

  public static AccountId create(int id) {
    return new AccountId(id);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AccountId && ((AccountId) other).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }
}
