package unnamed;

/**
 * What a sequence parameter set tells of an H.264 stream: profile, constraint flags and level,
 * its id, the picture size and the pixel aspect ratio.
 */
public final class SpsInfo {
    public final int profile;
    public final int compatibility;
    public final int level;
    public final int id;
    public final int width;
    public final int height;
    public final float aspectRatio;

    public SpsInfo(int profile, int compatibility, int level, int id, int width, int height,
            float aspectRatio) {
        this.profile = profile;
        this.compatibility = compatibility;
        this.level = level;
        this.id = id;
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
    }
}
