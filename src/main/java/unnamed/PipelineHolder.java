/*
 * Wraps a WebModelHolderComponent for the ComponentProvider binding that builds PresenterService.
 */
package unnamed;

final class PipelineHolder {
  final WebModelHolderComponent component;

  public PipelineHolder(WebModelHolderComponent component) {
    this.component = component;
  }
}
