package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class LensSettingsLoader {
    public final Provider6<LensSettings> lensSettingsProvider;

    public LensSettingsLoader(Provider6<LensSettings> lensSettingsProvider) {
        this.lensSettingsProvider = lensSettingsProvider;
    }
}
