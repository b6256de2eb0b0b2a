/*
 * Mutable source for a ConfigNode: a name fixed to "DEFAULT" plus builders for the parent and
 * child lists that ConfigNode builds.
 */
package unnamed;

public final class ConfigNodeBuilder {

  public final String name;
  public final keu<ConfigNode> parents;
  public final keu<ConfigNode> children;

  public ConfigNodeBuilder() {
    this.parents = kez.builder();
    this.children = kez.builder();
    this.name = "DEFAULT";
  }
}
