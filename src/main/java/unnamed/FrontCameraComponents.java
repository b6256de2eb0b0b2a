package unnamed;

/**
 * The providers behind a front camera's external torch flash: its executor, and a dependency that
 * CameraManagerBuilderUtils only checks to be bound.
 */
public final class FrontCameraComponents {
  public final Provider6<ListeningExecutor> executorProvider;
  public final Provider6<?> dependencyProvider;

  public FrontCameraComponents(
      Provider6<ListeningExecutor> executorProvider, Provider6<?> dependencyProvider) {
    this.executorProvider = executorProvider;
    this.dependencyProvider = dependencyProvider;
  }
}
