/*
 * Mutable per-camera holder; the byte-array constructor ignores its argument and sets both
 * Optional fields to empty, while the no-argument one leaves them null.
 */
package unnamed;

import java.util.Optional;

public final class CameraParameters {
    public int sensorOrientation;
    public Camera2 cameraInfo;
    public Boolean flashEnabled;
    public Optional zoomRatio;
    public Optional maxZoom;
    public Integer sensorSensitivity;

    public CameraParameters(byte[] unused) {
        zoomRatio = Optional.empty();
        maxZoom = Optional.empty();
    }

    public CameraParameters() {
    }
}
