package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The app's image loading settings once they are set: ImageLoadingSettingsCheck fails until then. */
public final class ImageLoadingConfig {
    public static final AtomicReference<ImageLoaderSettings> current = new AtomicReference<>();
}
