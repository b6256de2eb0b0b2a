/*
 * Codec kinds, each pairing a MIME type string with a flag that tells video from audio.
 */
package unnamed;

public enum MediaCodecType {
	VIDEO_AVC("video/avc", true),
	VIDEO_HEVC("video/hevc", true),
	AUDIO_AAC("audio/mp4a-latm", false),
	AUDIO_AMR_WB("", false);

	public final String mimeType;
	public final boolean isVideo;

	MediaCodecType(String mimeType, boolean isVideo) {
		this.mimeType = mimeType;
		this.isVideo = isVideo;
	}
}
