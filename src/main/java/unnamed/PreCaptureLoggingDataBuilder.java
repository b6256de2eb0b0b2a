/*
 * Collects the fields of a PreCaptureLoggingData, rejecting nulls in the enum setters and checking
 * the required fields in build(). The public fields are assigned directly by callers, as
 * PreCaptureLoggingData.builder() does for launchIntent.
 */
package unnamed;

import java.util.Optional;

public final class PreCaptureLoggingDataBuilder {
    private FlashMode flashMode;
    public Optional elapsedTimeSinceLastShutterClickMsOptional;
    public int launchIntent;
    private TimerMode timerMode;
    public Long elapsedTimeSinceAppInForegroundMs;
    public Boolean isFirstCaptureSinceAppInForeground;
    public Optional colorFilter;

    /**
     * Leaves both optionals null, and build() passes them on unchecked; the marker constructor
     * sets them to empty.
     */
    public PreCaptureLoggingDataBuilder() {}

    public PreCaptureLoggingDataBuilder(byte[] marker) {
        this.elapsedTimeSinceLastShutterClickMsOptional = Optional.empty();
        this.colorFilter = Optional.empty();
    }

    public final void setFlashMode(FlashMode flashMode) {
        if (flashMode == null) {
            throw new NullPointerException("Null flashMode");
        }
        this.flashMode = flashMode;
    }

    public final void setTimerMode(TimerMode timerMode) {
        if (timerMode == null) {
            throw new NullPointerException("Null timerMode");
        }
        this.timerMode = timerMode;
    }

    /**
     * Required fields are flashMode, timerMode, a nonzero launchIntent,
     * elapsedTimeSinceAppInForegroundMs and isFirstCaptureSinceAppInForeground; the two optionals
     * are not checked.
     */
    public final PreCaptureLoggingData build() {
        String missing = "";
        if (flashMode == null) {
            // Assigns instead of concatenating because nothing has been recorded yet; with only
            // flashMode unset, the message is "Missing required properties: flashMode".
            missing = " flashMode";
        }
        if (timerMode == null) {
            missing = missing.concat(" timerMode");
        }
        if (this.launchIntent == 0) {
            missing = String.valueOf(missing).concat(" launchIntent");
        }
        if (elapsedTimeSinceAppInForegroundMs == null) {
            missing = String.valueOf(missing).concat(" elapsedTimeSinceAppInForegroundMs");
        }
        if (isFirstCaptureSinceAppInForeground == null) {
            missing = String.valueOf(missing).concat(" isFirstCaptureSinceAppInForeground");
        }
        if (missing.isEmpty()) {
            // Unboxing cannot hit null here, because both boxed values were checked above.
            return new PreCaptureLoggingData(flashMode, timerMode, launchIntent, elapsedTimeSinceLastShutterClickMsOptional, elapsedTimeSinceAppInForegroundMs.longValue(), isFirstCaptureSinceAppInForeground.booleanValue(), colorFilter);
        }
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
