/*
 * Calls a MIME string audio or video by the part before its first slash, or else by the first
 * matching entry in the shared customTypes list.
 */
package unnamed;

import java.util.ArrayList;

/** What a sample MIME type names: audio (track type 1) or video (2), by its top-level type or a registered custom type. */
public final class MimeTypeUtil {
    public static final ArrayList<CustomMimeType> customTypes = new ArrayList<>();

    private MimeTypeUtil() {}

    public static boolean isAudio(String mimeType) {
        return "audio".equals(topLevelType(mimeType)) || customTrackType(mimeType) == 1;
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(topLevelType(mimeType)) || customTrackType(mimeType) == 2;
    }

    private static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // For "video/avc" the slash is at index 5, giving "video". A string without a slash, or
        // null, gives null, which equals neither literal.
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }

    private static int customTrackType(String mimeType) {
        // The first equal entry wins, so a later duplicate is ignored. The -1 fallback matches
        // neither 1 nor 2.
        for (CustomMimeType custom : customTypes) {
            if (custom.mimeType.equals(mimeType)) {
                return custom.trackType;
            }
        }
        return -1;
    }
}
