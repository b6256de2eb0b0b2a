package unnamed;

/** A component that holds the data of an account. */
public interface AccountDataComponent {

  /** Reads the account's settings module out of the component. */
  interface Accessor {
    LensSettingsModule createSettingsModule();
  }
}
