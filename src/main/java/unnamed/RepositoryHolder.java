/*
 * Wraps a WebModelHolderComponent for the ComponentProvider binding that builds WebStateManager.
 */
package unnamed;

final class RepositoryHolder {
  final WebModelHolderComponent component;

  public RepositoryHolder(WebModelHolderComponent component) {
    this.component = component;
  }
}
