/*
 * Wraps a WebModelHolderComponent for the ComponentProvider binding that builds MessageDispatcher.
 */
package unnamed;

final class ServiceHolder {
  final WebModelHolderComponent component;

  public ServiceHolder(WebModelHolderComponent component) {
    this.component = component;
  }
}
