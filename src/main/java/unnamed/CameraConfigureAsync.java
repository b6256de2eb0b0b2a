/*
 * Async chain step that runs after a Void stage completes. It asks the initializer's stream
 * configurator (its frameHelper) for every camera its store can find, then maps that list through
 * a FindCameraFunction built from the stored initialization parameters and requested features.
 */
package unnamed;

public final class CameraConfigureAsync implements AsyncFunction {
  public final CameraHardwareInitializer hardwareInitializer;
  public final CameraInitializationParameters parameters;
  public final CameraFeature requestedDependencies;

  public CameraConfigureAsync(CameraHardwareInitializer hardwareInitializer, CameraInitializationParameters parameters, CameraFeature requestedDependencies) {
    this.hardwareInitializer = hardwareInitializer;
    this.parameters = parameters;
    this.requestedDependencies = requestedDependencies;
  }

  @Override
  public ListenableFuture2 apply(Object input) {
    CameraHardwareInitializer hardwareInitializer = this.hardwareInitializer;
    CameraInitializationParameters parameters = this.parameters;
    CameraFeature requestedDependencies = this.requestedDependencies;
    // The input is only the previous stage's completion signal; it is cast to Void and never read.
    Void unused = (Void) input;
    CameraStreamConfigurator streamConfigurator = hardwareInitializer.frameHelper;
    // The transform is given the configurator's executor, so FindCameraFunction runs there rather
    // than on the thread that completes the camera query.
    return FluentFuture.from(
        streamConfigurator.cameraStore.findAllCameras())
            .transform(
                new FindCameraFunction(parameters, requestedDependencies), streamConfigurator.executor);
  }
}
