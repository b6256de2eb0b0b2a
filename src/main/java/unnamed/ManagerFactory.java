package unnamed;

/**
 * Builds a camera manager from init parameters, metadata and the chosen camera's support entry.
 */
public interface ManagerFactory<T extends CameraManager2> {
    CameraManager4<T> createManager(CameraInitializationParameters cameraInitializationParameters,
            InitializationMetadata initializationMetadata,
            CameraSupportEntry cameraSupportEntry);
}
