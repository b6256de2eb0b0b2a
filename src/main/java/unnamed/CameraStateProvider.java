package unnamed;

/**
 * The shutter panel's flag: with remoteWallpaperResourceEnabled, the panel's models give the
 * fourth slot (the button beside the switch button) the shared button's flags.
 */
public final class CameraStateProvider {
    public final boolean remoteWallpaperResourceEnabled;

    public CameraStateProvider(boolean remoteWallpaperResourceEnabled) {
        this.remoteWallpaperResourceEnabled = remoteWallpaperResourceEnabled;
    }
}
