package unnamed;

/** The key of an account-creating future: a holds the new account's id. */
public final class NewAccount {
  public String a;
}
