/*
 * Lists the device's media codecs for a CodecListSource. The MediaCodecInfo array is fetched on
 * the first call to count() or getCodecInfo() and reused after that. Feature queries go straight
 * to the CodecCapabilities passed in.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecList implements CodecListSource {
    public final int listKind;
    public MediaCodecInfo[] codecInfos;

    public CodecList(boolean includeCodecs, boolean includeAliases) {
        // Regular codecs are used only when both flags are false; either flag set selects the full
        // list.
        this.listKind = !includeCodecs && !includeAliases ? MediaCodecList.REGULAR_CODECS : MediaCodecList.ALL_CODECS;
    }

    @Override
    public final int count() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.listKind).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.listKind).getCodecInfos();
        }
        // An index outside 0..count()-1 throws ArrayIndexOutOfBoundsException.
        return this.codecInfos[i];
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean hasFeature(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The second string argument is not consulted.
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }
}
