package unnamed;

/**
 * FormatChangeTask reports AUDIO once the audio track has been added.
 */
public enum TrackType{
    /**
     * 音频
     */
    AUDIO,
    /**
     * 视频
     */
    VIDEO,
    /**
     * 已录制数据的额外信息
     */
    METADATA,
}
