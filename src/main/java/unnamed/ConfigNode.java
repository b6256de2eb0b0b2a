/*
 * Immutable node with a name and built lists of parent and child nodes, all copied from a
 * ConfigNodeBuilder; DEFAULT comes from a fresh builder, so its name is "DEFAULT".
 */
package unnamed;

public final class ConfigNode {

  public static final ConfigNode DEFAULT = new ConfigNode(new ConfigNodeBuilder());
  private final String name;
  public final kez<ConfigNode> parents;
  public final kez<ConfigNode> children;

  public ConfigNode(ConfigNodeBuilder builder) {
    this.name = builder.name;
    this.parents = builder.parents.build();
    this.children = builder.children.build();
  }

  @Override
  public final String toString() {
    String name = this.name;
    String hash = Integer.toHexString(this.hashCode());
    // Yields name@hexhash, e.g. "DEFAULT@1b6d3586"; the hash is the inherited identity hashCode.
    return new StringBuilder(name.length() + 1 + String.valueOf(hash).length()).append(name).append("@")
      .append(hash).toString();
  }
}
