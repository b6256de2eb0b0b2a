package unnamed;

/** The app-wide part of an activity's account provider. */
public final class AccountProviderDelegate {
}
