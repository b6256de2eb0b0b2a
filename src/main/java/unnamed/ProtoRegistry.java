package unnamed;

/** The registry of extensions handed to a parse under the name that some messages give it (see ExtensionRegistryLite). */
public final class ProtoRegistry extends ExtensionRegistryLite {
  public static final ProtoRegistry EMPTY_REGISTRY = new ProtoRegistry();

  private ProtoRegistry() {}
}
