/*
 * Bundles the providers for the 3A controller factory and the listening executor; it only stores
 * them and calls neither.
 */
package unnamed;

/** Dependencies for this controller. */
public final class ControllerDependencies {

  public final Provider6<Hardware3AControllerFactory> settingsProvider;

  public final Provider6<ListeningExecutor> executorProvider;

  public ControllerDependencies(
      Provider6<Hardware3AControllerFactory> settingsProvider,
      Provider6<ListeningExecutor> executorProvider) {
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
  }
}
