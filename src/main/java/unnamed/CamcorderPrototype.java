/*
 * Bundles the camcorder inputs into one value object: video resolution, camera id, capture rate,
 * an int audio source code, the input surface, the audio manager, an optional audio stream
 * processor and encoder profile, and video encoder settings. Instances are normally made through
 * builder(), whose build() checks the required fields before calling the full constructor. equals,
 * hashCode and toString each visit all nine fields in the same order. So every reference field has
 * to be non-null before those methods are used.
 */
package unnamed;

import android.media.AudioManager;
import android.view.Surface;

import java.util.Optional;

/**
 * Wrapper class holding Camcorder specific parameters to bootstrap a Camcorder instance.
 */
public final class CamcorderPrototype {
    public ConfigListener camcorderVideoResolution;
    public CameraId cameraId;
    public MediaTrackType camcorderCaptureRate;
    /**
     * The audio source is an int code; toString turns it into a name through
     * CamcorderHelper.audioSourceName, and the builder treats 0 as unset.
     */
    public int audio;
    public Surface inputSurface;
    public AudioManager audioManager;
    /**
     * Holds an Optional of RecordingCallbacks2, as the constructor's parameter type shows; the
     * builder from builder() starts it as Optional.empty() rather than null.
     */
    public Optional audioStreamProcessor;
    public Optional audioEncoderProfile;
    public EncoderSettings videoProfileConfig;

    public CamcorderPrototype(
            ConfigListener camcorderVideoResolution,
            CameraId cameraId,
            MediaTrackType camcorderCaptureRate,
            int audio,
            Surface inputSurface,
            AudioManager audioManager,
            Optional<RecordingCallbacks2> audioStreamProcessor,
            Optional<AudioSettings> audioEncoderProfile,
            EncoderSettings videoProfileConfig) {
        this.camcorderVideoResolution = camcorderVideoResolution;
        this.cameraId = cameraId;
        this.camcorderCaptureRate = camcorderCaptureRate;
        this.audio = audio;
        this.inputSurface = inputSurface;
        this.audioManager = audioManager;
        this.audioStreamProcessor = audioStreamProcessor;
        this.audioEncoderProfile = audioEncoderProfile;
        this.videoProfileConfig = videoProfileConfig;
    }

    /**
     * Leaves every reference field null, so equals and hashCode on such an instance throw
     * NullPointerException until the fields are assigned.
     */
    public CamcorderPrototype() {}

    public static CamcorderPrototypeBuilder builder() {
        // Passing null selects the builder's byte[] constructor, which sets both Optional fields
        // to empty; the argument itself is not used.
        return new CamcorderPrototypeBuilder(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CamcorderPrototype) {
            CamcorderPrototype that = (CamcorderPrototype) o;
            return this.camcorderVideoResolution.equals(that.camcorderVideoResolution)
                    && this.cameraId.equals(that.cameraId)
                    && this.camcorderCaptureRate.equals(that.camcorderCaptureRate)
                    && (this.audio == that.audio)
                    && this.inputSurface.equals(that.inputSurface)
                    && this.audioManager.equals(that.audioManager)
                    && this.audioStreamProcessor.equals(that.audioStreamProcessor)
                    && this.audioEncoderProfile.equals(that.audioEncoderProfile)
                    && this.videoProfileConfig.equals(that.videoProfileConfig);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then xors in one field, so the result depends on
        // field order as well as on the values.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.camcorderVideoResolution.hashCode();
        h$ *= 1000003;
        // Reads CameraId's hash field directly instead of calling its hashCode().
        h$ ^= this.cameraId.hash;
        h$ *= 1000003;
        h$ ^= this.camcorderCaptureRate.hashCode();
        h$ *= 1000003;
        h$ ^= this.audio;
        h$ *= 1000003;
        h$ ^= this.inputSurface.hashCode();
        h$ *= 1000003;
        h$ ^= this.audioManager.hashCode();
        h$ *= 1000003;
        h$ ^= this.audioStreamProcessor.hashCode();
        h$ *= 1000003;
        h$ ^= this.audioEncoderProfile.hashCode();
        h$ *= 1000003;
        h$ ^= this.videoProfileConfig.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.camcorderVideoResolution);
        String valueOf2 = String.valueOf(this.cameraId);
        String valueOf3 = String.valueOf(this.camcorderCaptureRate);
        // The audio code is shown by its name rather than as a bare number.
        String audioSourceName = CamcorderHelper.audioSourceName(this.audio);
        String valueOf4 = String.valueOf(this.inputSurface);
        String valueOf5 = String.valueOf(this.audioManager);
        String valueOf6 = String.valueOf(this.audioStreamProcessor);
        String valueOf7 = String.valueOf(this.audioEncoderProfile);
        String valueOf8 = String.valueOf(this.videoProfileConfig);
        // valueOf is already a non-null String, so wrapping it again yields the same length; these
        // lengths plus 183 for the fixed labels set the StringBuilder's initial capacity.
        int length = String.valueOf(valueOf).length();

        int length2 = String.valueOf(valueOf2).length();
        int length3 = String.valueOf(valueOf3).length();
        int length4 = audioSourceName.length();
        int length5 = String.valueOf(valueOf4).length();
        int length6 = String.valueOf(valueOf5).length();
        int length7 = String.valueOf(valueOf6).length();
        int length8 = String.valueOf(valueOf7).length();
        int length9 = String.valueOf(valueOf8).length();
        return new StringBuilder(length + 183 + length2 + length3 + length4 + length5 + length6 + length7 + length8 + length9).append("CamcorderPrototype{camcorderVideoResolution=").append(valueOf).append(", cameraId=").append(valueOf2).append(", camcorderCaptureRate=").append(valueOf3).append(", audio=").append(audioSourceName).append(", inputSurface=").append(valueOf4).append(", audioManager=").append(valueOf5).append(", audioStreamProcessor=").append(valueOf6).append(", audioEncoderProfile=").append(valueOf7).append(", videoProfileConfig=").append(valueOf8).append("}").toString();
    }
}
