package unnamed;

/**
 * What a lens session tells about itself in its events: the library's build info, the app's
 * manifest info, and the device's incremental build string, taken once per session component.
 */
public final class SdkInfo {
    public final LibraryInfo appInfo;
    public final ApplicationInfo2 settings;
    public final String buildIncremental;

    public SdkInfo(LibraryInfo appInfo, ApplicationInfo2 settings, String buildIncremental) {
        this.appInfo = appInfo;
        this.settings = settings;
        this.buildIncremental = buildIncremental;
    }
}
