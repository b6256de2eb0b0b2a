package unnamed;

/** The registry of extensions handed to a parse; the runtime knows none, so the empty one serves each parse. */
public class ExtensionRegistryLite {
  private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

  public static ExtensionRegistryLite getEmptyRegistry() {
    return EMPTY;
  }
}
