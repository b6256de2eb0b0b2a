package unnamed;

import java.util.Optional;

/**
 * The glue states' camera opener: it opens the camera that a config names through the hardware
 * initializer, with the camera manager factory of the config's feature. A manager that is still
 * open is handed over: it is closed, and the next camera opens once its close is done, under its
 * instance's hold on the hardware lock.
 */
public final class CameraModeController implements CameraOpener {
    public final CameraHardwareInitializer dispatcher;

    public CameraModeController(CameraHardwareInitializer dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> open(
            CameraConfig3 config, Optional<? extends CameraManager2> currentManager) {
        String cameraId = config.parameters.camera.cameraId.id;
        ManagerFactory<?> factory = factoryFor(config.cameraStackMode);
        if (!currentManager.isPresent()) {
            return dispatcher.startCamera(cameraId, config.parameters, config.cameraStackMode, factory);
        }
        CameraManager2 current = currentManager.get();
        return dispatcher.startReusedCamera(cameraId, config.parameters, config.cameraStackMode, factory,
                current.getCameraConfig(), FluentFuture.from(current.close()));
    }

    private ManagerFactory<?> factoryFor(CameraFeature feature) {
        switch (feature) {
            case VIDEO:
                return dispatcher.cameraTaskProvider;
            case HDR:
                return dispatcher.closeTaskProvider;
            case NIGHT_MODE:
                return dispatcher.durationProvider;
            default:
                return dispatcher.initTaskProvider;
        }
    }
}
