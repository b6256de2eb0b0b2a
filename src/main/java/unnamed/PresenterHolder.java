/*
 * Wraps a WebModelHolderComponent for the ComponentProvider binding that builds WebObserver.
 */
package unnamed;

final class PresenterHolder {
  final WebModelHolderComponent component;

  public PresenterHolder(WebModelHolderComponent component) {
    this.component = component;
  }
}
