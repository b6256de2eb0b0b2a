/*
 * Only when the check returned true does it open the "accounts" preferences in mode 0 and set
 * AccountManagerImpl.prefs; false leaves prefs unchanged. The Boolean passes through unchanged.
 */
package unnamed;

/** Loads the account shared preferences once the presence check yields true. */
public final class SharedPrefsInitializer implements kah {
  public final AccountManagerImpl manager;

  public SharedPrefsInitializer(AccountManagerImpl manager) {
    this.manager = manager;
  }

  @Override
  public final Object a(Object dataPresentIn) {
    Boolean dataPresent = (Boolean) dataPresentIn;
    if (dataPresent) {
      AccountPrefs prefsCh = new AccountPrefs(
          manager.context.context.getSharedPreferences("accounts", 0));
      manager.prefs.set(prefsCh);
    }
    return dataPresent;
  }
}
