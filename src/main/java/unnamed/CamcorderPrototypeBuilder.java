/*
 * Mutable builder for CamcorderPrototype. Fields are set either directly or through setters that
 * check for null. build() then checks the required fields and copies all nine into a new
 * prototype.
 */
package unnamed;

import android.media.AudioManager;
import android.view.Surface;

import java.util.Optional;

public final class CamcorderPrototypeBuilder {

    /** Camcorder video resolution */
    public ConfigListener camcorderVideoResolution;
    private CameraId cameraId;
    /** Camcorder capture rate setting */
    public MediaTrackType camcorderCaptureRate;
    /**
     * 0 means unset; setAudio is the only shown way to change it.
     */
    private int audio;
    private Surface inputSurface;
    public AudioManager audioManager;
    public Optional audioStreamProcessor;
    public Optional audioEncoderProfile;
    public EncoderSettings videoProfileConfig;

    public CamcorderPrototypeBuilder() {}

    /** Creates a builder whose optional properties start out empty. */
    public CamcorderPrototypeBuilder(byte[] unused) {
        this.audioStreamProcessor = Optional.empty();
        this.audioEncoderProfile = Optional.empty();
    }

    public final void setInputSurface(Surface inputSurface) {
        if (inputSurface == null) {
            throw new NullPointerException("Null inputSurface");
        }
        this.inputSurface = inputSurface;
    }

    /**
     * Collects the name of every missing required property before throwing, so one failure reports
     * them all. For example, with cameraId and inputSurface unset the message is "Missing required
     * properties: cameraId inputSurface". The two Optional fields are not checked and are passed
     * through as they are, which is null when the no-arg constructor was used.
     */
    public final CamcorderPrototype build() {
        String missing = "";
        if (this.camcorderVideoResolution == null) {
            missing = " camcorderVideoResolution";
        }
        if (this.cameraId == null) {
            missing += " cameraId";
        }
        if (this.camcorderCaptureRate == null) {
            missing += " camcorderCaptureRate";
        }
        if (this.audio == 0) {
            missing += " audio";
        }
        if (this.inputSurface == null) {
            missing += " inputSurface";
        }
        if (this.audioManager == null) {
            missing += " audioManager";
        }
        if (this.videoProfileConfig == null) {
            missing += " videoProfileConfig";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new CamcorderPrototype(
                this.camcorderVideoResolution,
                this.cameraId,
                this.camcorderCaptureRate,
                this.audio,
                this.inputSurface,
                this.audioManager,
                this.audioStreamProcessor,
                this.audioEncoderProfile,
                this.videoProfileConfig);
    }

    public final void setCameraId(CameraId cameraId) {
        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    public final void setAudio() {
        // Stores the fixed code 6; any non-zero value satisfies the audio check in build().
        this.audio = 6;
    }
}
