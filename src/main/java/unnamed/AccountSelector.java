package unnamed;

/**
 * Chooses the account an activity runs under: LensLauncherActivity hands one (from the bound
 * selection source's intent, or the default) to its account controller.
 */
public interface AccountSelector {
}
