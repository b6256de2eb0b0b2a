package unnamed;

/**
 * The camcorder profile qualities the app records with, best first: quality is the
 * CamcorderProfile QUALITY_ code, j the resolution it records at.
 */
public enum EncoderSettingsFactory {
    QUALITY_1080P(6, ConfigListener.RES_1080P),
    QUALITY_720P(5, ConfigListener.RES_720P),
    QUALITY_480P(4, ConfigListener.RES_480P),
    QUALITY_480P_4X3(4, ConfigListener.RES_480P_4X3),
    QUALITY_CIF(3, ConfigListener.RES_CIF),
    QUALITY_QVGA(7, ConfigListener.RES_QVGA),
    QUALITY_QCIF(2, ConfigListener.RES_QCIF);

    public final int quality;
    public final ConfigListener j;

    EncoderSettingsFactory(int quality, ConfigListener resolution) {
        this.quality = quality;
        this.j = resolution;
    }

    /** The first quality that records at this resolution, or null when none does (2160p). */
    public static EncoderSettingsFactory forResolution(ConfigListener resolution) {
        for (EncoderSettingsFactory factory : values()) {
            if (factory.j == resolution) {
                return factory;
            }
        }
        return null;
    }
}
