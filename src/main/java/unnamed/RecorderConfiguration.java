/*
 * Immutable recorder settings. The only constructor takes a video encoder configuration, an audio
 * recorder configuration and an output file, and sets every other field to a fixed default: noise
 * suppression on, other flags off, counts zero, optional parts null. Equality compares the three
 * supplied values. The hash uses the video and file hashes plus whether an audio recorder
 * configuration is present, and the text form writes the defaults as literal text.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class RecorderConfiguration {
    public final File outputFile;
    public final boolean isNoiseSuppressorEnabled;
    public final int asyncModeRecordingFlag;
    public final boolean shouldEarlyInitRecorder;
    public final boolean shouldStartEncoderWhenEarlyInitRecorder;
    public final boolean shouldStopInsteadOfResetVideoEncoder;
    public final int recorderSetupThreadPriority;
    public final int recorderSetupThreadCount;
    public final Marker7 deviceInfo;
    public final List metadataStreamConfigs;
    public final boolean outputSingleMetadataStream;
    public final boolean shouldStopCodecFirstly;
    public final boolean isAudioRecorderInitConfigFallbackEnabled;
    /**
     * hashCode calls hashCode on this field and on outputFile without a null check, so both must
     * be non-null before hashing.
     */
    public final EncoderConfiguration videoConfiguration;
    public final EncoderConfiguration audioConfiguration;
    public final AudioRecorderConfiguration audioRecorderConfiguration;
    public final AudioFrameProcessingPass audioFrameProcessingPass;

    /**
     * Only the three arguments vary between instances. The remaining fourteen fields take the
     * constants assigned below.
     */
    public RecorderConfiguration(EncoderConfiguration videoConfiguration, AudioRecorderConfiguration audioRecorderConfiguration, File outputFile) {
        this.videoConfiguration = videoConfiguration;
        this.audioConfiguration = null;
        this.audioRecorderConfiguration = audioRecorderConfiguration;
        this.audioFrameProcessingPass = null;
        this.outputFile = outputFile;
        // Noise suppression is the one flag that defaults to true. Every other boolean defaults to
        // false and every int to 0.
        this.isNoiseSuppressorEnabled = true;
        this.asyncModeRecordingFlag = 0;
        this.shouldEarlyInitRecorder = false;
        this.shouldStartEncoderWhenEarlyInitRecorder = false;
        this.shouldStopInsteadOfResetVideoEncoder = false;
        this.recorderSetupThreadPriority = 0;
        this.recorderSetupThreadCount = 0;
        this.deviceInfo = null;
        this.metadataStreamConfigs = null;
        this.outputSingleMetadataStream = false;
        this.shouldStopCodecFirstly = false;
        this.isAudioRecorderInitConfigFallbackEnabled = false;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecorderConfiguration) {
                RecorderConfiguration that = (RecorderConfiguration) other;
                // Only videoConfiguration, audioRecorderConfiguration and outputFile decide the
                // result. The remaining fields are read from the other object but not compared,
                // which matches the constructor giving every instance the same values for them.
                if (ObjectsUtil.areEqual(this.videoConfiguration, that.videoConfiguration)) {
                    EncoderConfiguration audioConfiguration = that.audioConfiguration;
                    if (ObjectsUtil.areEqual(null, null)) {
                        if (ObjectsUtil.areEqual(this.audioRecorderConfiguration, that.audioRecorderConfiguration)) {
                            AudioFrameProcessingPass audioFrameProcessingPass = that.audioFrameProcessingPass;
                            if (ObjectsUtil.areEqual(null, null)) {
                                if (ObjectsUtil.areEqual(this.outputFile, that.outputFile)) {
                                    boolean noiseSuppressorEnabled = that.isNoiseSuppressorEnabled;
                                    int asyncModeFlag = that.asyncModeRecordingFlag;
                                    boolean earlyInitRecorder = that.shouldEarlyInitRecorder;
                                    boolean startEncoderWhenEarlyInit = that.shouldStartEncoderWhenEarlyInitRecorder;
                                    boolean stopInsteadOfReset = that.shouldStopInsteadOfResetVideoEncoder;
                                    int setupThreadPriority = that.recorderSetupThreadPriority;
                                    int setupThreadCount = that.recorderSetupThreadCount;
                                    Marker7 deviceInfo = that.deviceInfo;
                                    if (ObjectsUtil.areEqual(null, null)) {
                                        List metadataStreamConfigs = that.metadataStreamConfigs;
                                        if (ObjectsUtil.areEqual(null, null)) {
                                            boolean singleMetadataStream = that.outputSingleMetadataStream;
                                            boolean stopCodecFirstly = that.shouldStopCodecFirstly;
                                            boolean initConfigFallback = that.isAudioRecorderInitConfigFallbackEnabled;
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // videoConfiguration's hash seeds the result. The audio recorder configuration adds a
        // fixed constant when non-null instead of its own hash, so instances that differ only
        // there can share a hash. 961 and 29791 are 31 squared and 31 cubed.
        int result = this.videoConfiguration.hashCode();
        result = result * 961 + (audioRecorderConfiguration != null ? 42380598 : 0);
        result = result * 29791 + this.outputFile.hashCode();
        // Both values here are constants, so the final hash still depends only on the three
        // supplied fields.
        result = (result * 31 + 1) * 129082719;
        return result;
    }

    public String toString() {
        // Defaults appear as literal text, including playbackRotationHint=0, which has no matching
        // field. Changing a default therefore also means editing this string.
        return "RecorderConfiguration(videoConfiguration=" + this.videoConfiguration + ", audioConfiguration=" + null + ", audioRecorderConfiguration=" + this.audioRecorderConfiguration + ", audioFrameProcessingPass=" + null + ", playbackRotationHint=0, outputFile=" + this.outputFile + ", isNoiseSuppressorEnabled=true, asyncModeRecordingFlag=0, shouldEarlyInitRecorder=false, shouldStartEncoderWhenEarlyInitRecorder=false, shouldStopInsteadOfResetVideoEncoder=false, recorderSetupThreadPriority=0, recorderSetupThreadCount=0, deviceInfo=" + null + ", metadataStreamConfigs=" + null + ", outputSingleMetadataStream=false, shouldStopCodecFirstly=false, isAudioRecorderInitConfigFallbackEnabled=false)";
    }
}
