/*
 * Callbacks for the night-mode capture phases, which the night-mode states fire as a shot moves
 * through starting, capture, processing and back to idle.
 */
package unnamed;

public interface CaptureUiListener2 {
    void onProcessingFinished();

    void onStarting();

    void onCaptureStarted();

    void onProcessingStarted();
}
