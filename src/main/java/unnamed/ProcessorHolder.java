/*
 * Wraps a WebModelHolderComponent for the ComponentProvider branch that builds IntentProcessor.
 */
package unnamed;

final class ProcessorHolder {
  final WebModelHolderComponent component;

  public ProcessorHolder(WebModelHolderComponent component) {
    this.component = component;
  }
}
