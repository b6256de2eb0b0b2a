package unnamed;

/** The registry of extensions handed to a parse under another of its names (see ExtensionRegistryLite). */
public final class lhe extends ExtensionRegistryLite {
  private static final lhe EMPTY = new lhe();

  private lhe() {}

  /** The empty registry. */
  public static lhe b() {
    return EMPTY;
  }
}
