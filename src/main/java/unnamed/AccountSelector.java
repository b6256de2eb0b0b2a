package unnamed;

import java.util.List;

/**
 * Chooses the account an activity runs under: LensLauncherActivity hands one (from the bound
 * selection source's intent, or the default) to its account controller.
 */
public interface AccountSelector {
  /** The activity's account among the app's stored accounts, or null when none fits. */
  Account2 select(List<Account2> accounts);
}
