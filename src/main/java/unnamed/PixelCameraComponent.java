/*
 * Builds the camera kit lazily from its config. The constructor wraps createKit in a Guava
 * memoizing supplier, so the first get of pixelCameraKitProvider builds the kit and every later
 * get returns that same kit.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.google.common.base.Suppliers;

/**
 * The camera kit's component: from its config it builds, once, the kit over the device's cameras
 * (the camera2 camera list and characteristics, read through CameraRepository).
 */
public final class PixelCameraComponent {
    public final PixelCameraKitConfig config;
    public final uzm<PixelCameraKit> pixelCameraKitProvider;

    public PixelCameraComponent(PixelCameraKitConfig config) {
        this.config = config;
        this.pixelCameraKitProvider = Suppliers.memoize(this::createKit)::get;
    }

    public static PixelCameraComponentBuilder builder() {
        return new PixelCameraComponentBuilder();
    }

    private PixelCameraKit createKit() {
        Context context = config.context;
        // Java evaluates the fallback before orElse runs, so a CameraKitConfigProvider is made and
        // asked even when the config already has a factory.
        ConfigFactory logger = config.configFactory.orElse(new CameraKitConfigProvider().get());
        CameraManager cameraManager = context.getSystemService(CameraManager.class);
        CameraSettings settings = new CameraSettings();
        // The session and the devices share one CameraSettings, and the session and the id
        // provider share one CameraManager.
        CameraSessionImpl session = new CameraSessionImpl(() -> cameraManager, settings);
        CameraDeviceProvider devices = new CameraDeviceProvider(context, settings, new MediaRecorderFactory(context));
        CameraRepository registry = new CameraRepository(new CameraRepositoryImpl(session, devices),
                new DefaultCameraIdProvider(cameraManager, logger), CameraFilter.get(), logger, new CameraConfigSource());
        return new PixelCameraKit(registry);
    }
}
