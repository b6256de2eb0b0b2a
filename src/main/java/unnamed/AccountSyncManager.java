package unnamed;

/** Syncs the data of the accounts; an account's flag store is handed it. */
public interface AccountSyncManager {

  /** Marks a component that an account's sync manager reaches. */
  interface Accessor {}
}
