/*
 * Builds a future for the camera list from the catalog bundle. A RetryState bundles the scheduler,
 * the session provider, the find call and the executor, and the resulting chain is transformed by
 * CameraStackFunctions.INT_ARRAY_TRANSFORM. A trace span and a timer are opened around the setup
 * and attached to the future.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Loads all cameras from the camera catalog, with a timeout and retry on failure.
 */
public final class CameraCatalogLoader implements Provider2 {
  public final CameraDataServiceModule module;

  public CameraCatalogLoader(CameraDataServiceModule module) {
    this.module = module;
  }

  @Override
  public final DataResult get() {
    CameraStackBundle bundle = this.module.cameraCatalog;
    TraceScope traceScope = TraceContext.beginSpan("CameraCatalog#findAllCameras");
    FluentFuture camerasFuture;
    try {
      TimerWrapper timer = ErrorTranslator.startTimer("CameraCatalog#findAllCameras");
      try {
        RetryConfig retryConfig = bundle.stackHolder;
        // The find call is a method reference, so nothing is looked up until the retry chain
        // invokes it.
        krh findCameras = bundle.sessionFactory::findAllCameras;
        ktz executor = bundle.executor;
        RetryDependencies dependencies = retryConfig.dependencies;
        // Objects.requireNonNull fails here, before any future exists, if the scheduler, the
        // session provider or the executor is null.
        RetryState retryState = new RetryState<>(Objects.requireNonNull(dependencies.scheduler.get()),
            Objects.requireNonNull(dependencies.sessionProvider.get()), findCameras, Objects.requireNonNull(executor));
        // TIMEOUT is passed as whole seconds, so a 1500 ms Duration gives 1. RetryingOperation is
        // registered for Exception failures and runs on retryState's scheduler.
        camerasFuture = FluentFuture.from(kmc.u(retryState.task, retryState.executor)
                .i(RetryConfig.TIMEOUT.getSeconds(), TimeUnit.SECONDS, retryState.scheduler)
                .e(Exception.class, new RetryingOperation(retryState, null), retryState.scheduler))
            .transform(CameraStackFunctions.INT_ARRAY_TRANSFORM, bundle.executor);
        traceScope.attachTo(camerasFuture);
        timer.attachTo(camerasFuture);
      } catch (Throwable error) {
        try {
          timer.close();
        } catch (Throwable closeError) {
          // The original failure is rethrown below.
        }
        throw error;
      }
      timer.close();
    } catch (Throwable error) {
      try {
        traceScope.close();
      } catch (Throwable closeError) {
        // The original failure is rethrown below.
      }
      throw error;
    }
    traceScope.close();
    // The future is returned wrapped in a DataResult, not waited on.
    return DataResult.of(ksh.f(camerasFuture));
  }
}
