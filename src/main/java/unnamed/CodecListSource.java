package unnamed;

import android.media.MediaCodecInfo;

/**
 * The media codecs that the device offers, by index, and what each can do.
 */
public interface CodecListSource {
    int count();

    MediaCodecInfo getCodecInfo(int i);

    boolean isAvailable();

    boolean hasFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
