/*
 * Wraps a WebModelHolderComponent for the ComponentProvider binding that builds
 * WebNavigationObserver.
 */
package unnamed;

final class NavigationHolder {
  final WebModelHolderComponent component;

  public NavigationHolder(WebModelHolderComponent component) {
    this.component = component;
  }
}
