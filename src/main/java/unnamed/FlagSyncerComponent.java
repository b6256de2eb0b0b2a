package unnamed;

/** A component that holds the flag stores of an account. */
public interface FlagSyncerComponent {

  /** Reads the account's flag stores and their registry out of the component. */
  interface Accessor {
    FlagStore getUserSyncer();

    FlagStore getUiUserSyncer();

    FlagSyncerRegistry createRegistry();
  }
}
