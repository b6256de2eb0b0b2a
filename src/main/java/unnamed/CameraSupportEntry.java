package unnamed;

/**
 * Class responsible for detailing what an individual camera supports.
 */
public abstract class CameraSupportEntry {

    /**
     * builder() presets the level to 3, which passes build()'s required check and prints as FULL.
     * A plain new CameraSupportEntryBuilder() starts at 0 and fails build() until a level is set.
     */
    public static CameraSupportEntryBuilder builder() {
        final CameraSupportEntryBuilder cameraSupportEntryBuilder = new CameraSupportEntryBuilder();
        cameraSupportEntryBuilder.frameStoreSupportLevel = 3;
        return cameraSupportEntryBuilder;
    }

    /**
     * Camera that the entry is describing.
     */
    public abstract Camera2 getCamera();

    /**
     * Level of what framestores a given camera supports.
     */
    public abstract int getFrameStoreSupportLevel();

    /**
     * What features a camera does not support.
     */
    public abstract kfx<CameraFeature> getBannedStackModes();

    /**
     * Returns a builder using the current entry as a start point.
     */
    public abstract CameraSupportEntryBuilder toBuilder();

    /**
     * Calculates what features a camera supports based on
     * {@link #getBannedStackModes()}.
     */
    public kfx<CameraFeature> getSupportedStackModes() {
        throw null;
    }
}
