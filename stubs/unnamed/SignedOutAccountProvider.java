package unnamed;

/**
 * Stand-in for the sign-in service's account provider of one activity: sign-in is not rebuilt, so
 * no account is ever available and asking for its name fails.
 */
public final class SignedOutAccountProvider implements AccountProvider {
  public final ScopeHandle accountScope;
  public final AccountProviderEntryPoint entryPoint;

  public SignedOutAccountProvider(ScopeHandle accountScope, AccountProviderEntryPoint entryPoint) {
    this.accountScope = accountScope;
    this.entryPoint = entryPoint;
  }

  @Override
  public boolean isAvailable() {
    return false;
  }

  @Override
  public ktv<String> getName() {
    kul<String> name = kul.d();
    name.m(new IllegalStateException("No account: sign-in is not available"));
    return name;
  }
}
