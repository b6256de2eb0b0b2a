package unnamed;

/**
 * Stand-in for the sign-in service's account policy module: sign-in is not rebuilt, so the app's
 * account policy is a plain one with no rules.
 */
public final class AccountPolicyModule {
  public final AccountPolicy policy = new AccountPolicy() {};
}
