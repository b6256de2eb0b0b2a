package unnamed;

/**
 * The ad breaks of a period. A period of this app's media has none: NONE stands for that.
 */
public final class AdPlaybackInfo {
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo();
}
