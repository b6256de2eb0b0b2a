package unnamed;

public final class ConfigNodeBuilder {

  public final String name;
  public final ImmutableList.Builder<ConfigNode> parents;
  public final ImmutableList.Builder<ConfigNode> children;

  /**
   * Starts with empty parent and child lists. The name is final and always "DEFAULT".
   */
  public ConfigNodeBuilder() {
    this.parents = ImmutableList.builder();
    this.children = ImmutableList.builder();
    this.name = "DEFAULT";
  }
}
