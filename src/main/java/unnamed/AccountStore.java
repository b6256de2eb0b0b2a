package unnamed;

/** The registry of proto extensions that is handed to each proto parse. */
public abstract class AccountStore {

  public static AccountStore getDefault() {
    return ExtensionRegistryHolder2.getGlobalInstance();
  }
}
