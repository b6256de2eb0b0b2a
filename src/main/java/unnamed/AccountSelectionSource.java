package unnamed;

/**
 * A source of the account selection an activity is started with, when the app binds one
 * (ActivityScopeComponent.accountSelectionSource()); the app binds none.
 */
public interface AccountSelectionSource {
}
