package unnamed;

import android.media.MediaCodecInfo;

/**
 * The decoder that a DecoderInitException names as the one that failed, when one was chosen: its codec name, the MIME
 * type it was listed for, and what the platform says it can do (CodecScorer ranks by name, FormatSupportChecker by
 * isFormatSupported).
 */
public final class DecoderDetails {
    public final String name;
    public final String mimeType;
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public DecoderDetails(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
    }

    /**
     * Whether the decoder takes the format: the same sample MIME type, and a video size, or an audio sample rate and
     * channel count, that its capabilities allow. A value the format leaves unset (0 or less) is not checked.
     */
    public boolean isFormatSupported(RendererFormat format) throws CodecQueryException {
        if (format.sampleMimeType == null || !format.sampleMimeType.equalsIgnoreCase(this.mimeType)) {
            return false;
        }
        if (this.capabilities == null) {
            return true;
        }
        try {
            MediaCodecInfo.VideoCapabilities video = this.capabilities.getVideoCapabilities();
            if (video != null) {
                return format.width <= 0 || format.height <= 0 || video.isSizeSupported(format.width, format.height);
            }
            MediaCodecInfo.AudioCapabilities audio = this.capabilities.getAudioCapabilities();
            if (audio != null) {
                return (format.sampleRate <= 0 || audio.isSampleRateSupported(format.sampleRate))
                        && (format.channelCount <= 0 || format.channelCount <= audio.getMaxInputChannelCount());
            }
            return true;
        } catch (RuntimeException e) {
            throw new CodecQueryException(this.name, e);
        }
    }
}
