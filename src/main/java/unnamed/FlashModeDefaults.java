/*
 * Holds the default for each capture setting. Every default is the off value except media storage,
 * which is internal, and aspect ratio, which is 4:3. Some are assigned inline and the rest in the
 * static block; both run once when the class initializes.
 */
package unnamed;

public final class FlashModeDefaults {
    public static final FlashMode defaultFlash = FlashMode.FLASH_OFF;
    public static final RetouchMode defaultRetouch;
    public static final HdrMode defaultHdr = HdrMode.HDR_OFF;
    public static final NightMode defaultNightMode = NightMode.NIGHT_MODE_OFF;
    public static final StorageMode defaultMediaStorage = StorageMode.MEDIA_STORAGE_INTERNAL;
    public static final TimerMode defaultTimer;
    public static final AspectRatio defaultAspectRatio;
    public static final GridLineMode defaultGridLine;
    public static final SaveLocationMode defaultSaveLocation;

    static 
    {
        defaultRetouch = RetouchMode.RETOUCH_OFF;
        defaultTimer = TimerMode.TIMER_OFF;
        defaultAspectRatio = AspectRatio.ASPECT_RATIO_4_3;
        defaultGridLine = GridLineMode.GRID_LINE_OFF;
        defaultSaveLocation = SaveLocationMode.SAVE_LOCATION_OFF;
    }
}
