/*
 * Builds a new DefaultCameraIdProvider on each call to a() from the current CameraManager and
 * ConfigFactory; the provider derives its own logger from that factory.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class DefaultCameraIdProvider_Factory
    implements BindingProvider<DefaultCameraIdProvider> {

    private final Provider6<CameraManager> cameraManagerProvider;

    private final Provider6<ConfigFactory> loggerProvider;

    public DefaultCameraIdProvider_Factory(
        Provider6<CameraManager> cameraManagerProvider,
        Provider6<ConfigFactory> loggerProvider
    ) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public DefaultCameraIdProvider a() {
        return new DefaultCameraIdProvider(
            cameraManagerProvider.get(), loggerProvider.get()
        );
    }
}
