/*
 * Decorates a FrameOutputFactory so that only getCameraCharacteristics changes: each call wraps
 * the delegate's characteristics in a new CorrectingCameraDeviceCharacteristics. Stream creation
 * and the camera id pass through unchanged, so the streams themselves are unaffected by
 * corrections.
 */
package unnamed;

public final class CorrectingSession implements FrameOutputFactory {
    private final CorrectionFactory correctionFactory;
    private final FrameOutputFactory delegate;

    public CorrectingSession(CorrectionFactory correctionFactory, FrameOutputFactory delegate) {
        this.correctionFactory = correctionFactory;
        this.delegate = delegate;
    }

    @Override
    public FrameOutput createViewfinderStream(StreamConfig outputConfig) {
        return this.delegate.createViewfinderStream(outputConfig);
    }

    @Override
    public FrameOutput createOutputStream(StreamConfig outputConfig) {
        return this.delegate.createOutputStream(outputConfig);
    }

    @Override
    public CameraCharacteristics2 getCameraCharacteristics() {
        return this.correctionFactory.create(this.delegate.getCameraCharacteristics());
    }

    @Override
    public CameraId getCameraId() {
        return this.delegate.getCameraId();
    }
}
