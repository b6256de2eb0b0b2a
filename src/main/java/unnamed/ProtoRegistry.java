package unnamed;

/** Holds the empty extension registry (see ExtensionRegistryLite) under the name that some messages give it. */
public final class ProtoRegistry {
  public static final ExtensionRegistryLite EMPTY_REGISTRY = ExtensionRegistryLite.getEmptyRegistry();

  private ProtoRegistry() {}
}
