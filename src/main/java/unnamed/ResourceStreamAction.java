/*
 * Loads a named resource as a stream inside a PrivilegedAction, through the owner's class loader
 * or, when that is null, the system class loader.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ResourceStreamAction implements PrivilegedAction {
  public ResourceStreamAction(ResourceLocator _owner, String _resourceName) {
    this.owner = _owner;
    this.$resourceName = _resourceName;
  }

  @Override
  public final Object run() {
    ClassLoader classLoader = this.owner.classLoader;
    // Either lookup returns null when the resource isn't found.
    return classLoader != null
        ? classLoader.getResourceAsStream(this.$resourceName)
        : ClassLoader.getSystemResourceAsStream(this.$resourceName);
  }

  public final String $resourceName;
  public final ResourceLocator owner;
}
