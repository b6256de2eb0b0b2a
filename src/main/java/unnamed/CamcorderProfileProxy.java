/*
 * Holds a mutable copy of the recording settings that an android CamcorderProfile carries, as
 * thirteen int fields with value equality. The two static factories copy either a platform profile
 * or an existing proxy into a new CamcorderProfileBuilder, so callers can change fields before
 * building. equals, hashCode and toString each cover the same thirteen fields in the same order.
 */
package unnamed;

import android.media.CamcorderProfile;

/**
 * 拍摄画面时的设置属性
 */
public final class CamcorderProfileProxy {
    public int audioBitRate;
    public int audioChannels;
    public int audioCodec;
    public int audioSampleRate;
    public int fileFormat;
    public int quality;
    public int videoBitRate;
    public int videoCodec;
    /**
     * CamcorderProfile has no source for these two here, so fromCamcorderProfile sets both to -1,
     * while toBuilder carries over whatever the proxy holds.
     */
    public int videoCodecProfile;
    public int videoCodecLevel;
    public int videoFrameHeight;
    public int videoFrameRate;
    public int videoFrameWidth;

    /**
     * Leaves every field at 0, so the caller must assign each field directly before the object is
     * meaningful.
     */
    public CamcorderProfileProxy() {
    }

    public CamcorderProfileProxy(int audioBitRate, int audioChannels, int audioCodec, int audioSampleRate, int fileFormat, int quality, int videoBitRate, int videoCodec, int videoCodecProfile, int videoCodecLevel, int videoFrameHeight, int videoFrameRate, int videoFrameWidth) {
        this.audioBitRate = audioBitRate;
        this.audioChannels = audioChannels;
        this.audioCodec = audioCodec;
        this.audioSampleRate = audioSampleRate;
        this.fileFormat = fileFormat;
        this.quality = quality;
        this.videoBitRate = videoBitRate;
        this.videoCodec = videoCodec;
        this.videoCodecProfile = videoCodecProfile;
        this.videoCodecLevel = videoCodecLevel;
        this.videoFrameHeight = videoFrameHeight;
        this.videoFrameRate = videoFrameRate;
        this.videoFrameWidth = videoFrameWidth;
    }

    /**
     * Copies eleven fields one to one from the platform profile into a fresh builder; the codec
     * profile and level are filled with -1 instead.
     */
    public static CamcorderProfileBuilder fromCamcorderProfile(CamcorderProfile camcorderProfile) {
        CamcorderProfileBuilder builder = new CamcorderProfileBuilder();
        builder.setAudioBitRate(camcorderProfile.audioBitRate);
        builder.setAudioChannels(camcorderProfile.audioChannels);
        builder.setAudioCodec(camcorderProfile.audioCodec);
        builder.setAudioSampleRate(camcorderProfile.audioSampleRate);
        builder.setFileFormat(camcorderProfile.fileFormat);
        builder.setQuality(camcorderProfile.quality);
        builder.setVideoBitRate(camcorderProfile.videoBitRate);
        builder.setVideoCodec(camcorderProfile.videoCodec);
        builder.setVideoCodecProfile(-1);
        builder.setVideoCodecLevel(-1);
        builder.setVideoFrameHeight(camcorderProfile.videoFrameHeight);
        builder.setVideoFrameRate(camcorderProfile.videoFrameRate);
        builder.setVideoFrameWidth(camcorderProfile.videoFrameWidth);
        return builder;
    }

    /**
     * Copies all thirteen fields into a fresh builder that receives only int values, so setters
     * called on it later cannot change this proxy.
     */
    public static CamcorderProfileBuilder toBuilder(CamcorderProfileProxy camcorderProfileProxy) {
        CamcorderProfileBuilder builder = new CamcorderProfileBuilder();
        builder.setAudioBitRate(camcorderProfileProxy.audioBitRate);
        builder.setAudioChannels(camcorderProfileProxy.audioChannels);
        builder.setAudioCodec(camcorderProfileProxy.audioCodec);
        builder.setAudioSampleRate(camcorderProfileProxy.audioSampleRate);
        builder.setFileFormat(camcorderProfileProxy.fileFormat);
        builder.setQuality(camcorderProfileProxy.quality);
        builder.setVideoBitRate(camcorderProfileProxy.videoBitRate);
        builder.setVideoCodec(camcorderProfileProxy.videoCodec);
        builder.setVideoCodecProfile(camcorderProfileProxy.videoCodecProfile);
        builder.setVideoCodecLevel(camcorderProfileProxy.videoCodecLevel);
        builder.setVideoFrameHeight(camcorderProfileProxy.videoFrameHeight);
        builder.setVideoFrameRate(camcorderProfileProxy.videoFrameRate);
        builder.setVideoFrameWidth(camcorderProfileProxy.videoFrameWidth);
        return builder;
    }

    /**
     * Returns true only when the other object is a CamcorderProfileProxy and all thirteen fields
     * are equal; null or any other type gives false.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CamcorderProfileProxy) {
            CamcorderProfileProxy camcorderProfileProxy = (CamcorderProfileProxy) obj;
            if (this.audioBitRate == camcorderProfileProxy.audioBitRate && this.audioChannels == camcorderProfileProxy.audioChannels && this.audioCodec == camcorderProfileProxy.audioCodec && this.audioSampleRate == camcorderProfileProxy.audioSampleRate && this.fileFormat == camcorderProfileProxy.fileFormat && this.quality == camcorderProfileProxy.quality && this.videoBitRate == camcorderProfileProxy.videoBitRate && this.videoCodec == camcorderProfileProxy.videoCodec && this.videoCodecProfile == camcorderProfileProxy.videoCodecProfile && this.videoCodecLevel == camcorderProfileProxy.videoCodecLevel && this.videoFrameHeight == camcorderProfileProxy.videoFrameHeight && this.videoFrameRate == camcorderProfileProxy.videoFrameRate && this.videoFrameWidth == camcorderProfileProxy.videoFrameWidth) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts with audioBitRate ^ 1000003, then for each later field multiplies by 1000003 and
        // XORs the field in, with int overflow simply wrapping. Because the running value is
        // multiplied before each XOR, a field's position affects the result. Equal proxies always
        // hash alike, since exactly the fields compared in equals are used.
        return ((((((((((((((((((((((((this.audioBitRate ^ 1000003) * 1000003) ^ this.audioChannels) * 1000003) ^ this.audioCodec) * 1000003) ^ this.audioSampleRate) * 1000003) ^ this.fileFormat) * 1000003) ^ this.quality) * 1000003) ^ this.videoBitRate) * 1000003) ^ this.videoCodec) * 1000003) ^ this.videoCodecProfile) * 1000003) ^ this.videoCodecLevel) * 1000003) ^ this.videoFrameHeight) * 1000003) ^ this.videoFrameRate) * 1000003) ^ this.videoFrameWidth;
    }

    public final String toString() {
        int audioBitRate = this.audioBitRate;
        int audioChannels = this.audioChannels;
        int audioCodec = this.audioCodec;
        int audioSampleRate = this.audioSampleRate;
        int fileFormat = this.fileFormat;
        int quality = this.quality;
        int videoBitRate = this.videoBitRate;
        int videoCodec = this.videoCodec;
        int videoCodecProfile = this.videoCodecProfile;
        int videoCodecLevel = this.videoCodecLevel;
        int videoFrameHeight = this.videoFrameHeight;
        int videoFrameRate = this.videoFrameRate;
        int videoFrameWidth = this.videoFrameWidth;
        // 375 is only the initial capacity; the builder grows if the text runs longer.
        StringBuilder sb = new StringBuilder(375);
        sb.append("SimpleCamcorderProfileProxy{audioBitRate=");
        sb.append(audioBitRate);
        sb.append(", audioChannels=");
        sb.append(audioChannels);
        sb.append(", audioCodec=");
        sb.append(audioCodec);
        sb.append(", audioSampleRate=");
        sb.append(audioSampleRate);
        sb.append(", fileFormat=");
        sb.append(fileFormat);
        sb.append(", quality=");
        sb.append(quality);
        sb.append(", videoBitRate=");
        sb.append(videoBitRate);
        sb.append(", videoCodec=");
        sb.append(videoCodec);
        sb.append(", videoCodecProfile=");
        sb.append(videoCodecProfile);
        sb.append(", videoCodecLevel=");
        sb.append(videoCodecLevel);
        sb.append(", videoFrameHeight=");
        sb.append(videoFrameHeight);
        sb.append(", videoFrameRate=");
        sb.append(videoFrameRate);
        sb.append(", videoFrameWidth=");
        sb.append(videoFrameWidth);
        sb.append("}");
        return sb.toString();
    }
}
