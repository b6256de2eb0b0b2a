package unnamed;

import android.content.Context;

/** What CaptureFragment builds for its peer's image processing: the context, the metering check and the device's capabilities. */
public final class ImageProcessorFactory {
    public final Context context;
    public final MeteringRegionChecker meteringRegionChecker;
    public final DeviceCapabilities deviceCapabilities;

    public ImageProcessorFactory(Context context, MeteringRegionChecker meteringRegionChecker, DeviceCapabilities deviceCapabilities) {
        this.context = context;
        this.meteringRegionChecker = meteringRegionChecker;
        this.deviceCapabilities = deviceCapabilities;
    }
}
