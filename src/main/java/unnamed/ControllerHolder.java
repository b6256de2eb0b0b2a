/*
 * Wraps a WebModelHolderComponent for the ComponentProvider binding that builds WebState; it keeps
 * no other state.
 */
package unnamed;

final class ControllerHolder {
  final WebModelHolderComponent component;

  public ControllerHolder(WebModelHolderComponent component) {
    this.component = component;
  }
}
