package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Objects;
import java.util.Set;

public final class CorrectingCameraSession implements CameraSession {

    private final CorrectionFactoryHolder correctionsModule;

    private final CameraSession delegate;

    public CorrectingCameraSession(CorrectionFactoryHolder correctionsModule,
                                   CameraSession cameraSession) {
        this.correctionsModule = correctionsModule;
        this.delegate = cameraSession;
    }

    @Override
    public LockRequest awaitReady() throws InterruptedException, ControlException {
        return this.delegate.awaitReady();
    }

    @Override
    public StreamFactory createCorrectingSession() {
        CorrectionFactoryHolder correctionsModule = this.correctionsModule;
        StreamFactory session = this.delegate.createCorrectingSession();
        return new CorrectingSession(
                Objects.requireNonNull(correctionsModule.correctionFactoryProvider.a()),
                Objects.requireNonNull(session));
    }

    @Override
    public void clearRequestValue(CaptureRequest.Key<?> key) {
        this.delegate.clearRequestValue(key);
    }

    @Override
    public CameraRequestBuilder getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public void cancelRepeating() {
        this.delegate.cancelRepeating();
    }

    @Override
    public <T> void setRequestValue(CaptureRequest.Key<T> key, T val) {
        this.delegate.setRequestValue(key, val);
    }

    @Override
    public void setRequestOption(RequestOption<?> option) {
        this.delegate.setRequestOption(option);
    }

    @Override
    public void startCapture(CameraRequest request, Camera3AConfig onCompleted) {
        this.delegate.startCapture(request, onCompleted);
    }

    @Override
    public void addListener(Camera3AConfig listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public void startRepeating(CameraRequest request) {
        this.delegate.startRepeating(request);
    }

    @Override
    public void cancelCapture(CameraRequest request) {
        this.delegate.cancelCapture(request);
    }

    @Override
    public Closeable2 createReprocessingQueue(CaptureResult2 input) {
        return this.delegate.createReprocessingQueue(input);
    }

    @Override
    public CaptureResult2 createStream(FrameOutput frameOutput) {
        return this.delegate.createStream(frameOutput);
    }

    @Override
    public CaptureResult2 createStreamWithKeys(FrameOutput frameOutput, Set<RequestOption<?>> requestKeys) {
        return this.delegate.createStreamWithKeys(frameOutput, requestKeys);
    }

    @Override
    public CaptureResult2 createStreams(Set<FrameOutput> outputs) {
        return this.delegate.createStreams(outputs);
    }

    @Override
    public CaptureResult2 createStreamsWithKeys(Set<FrameOutput> outputs, Set<RequestOption<?>> requestKeys) {
        return this.delegate.createStreamsWithKeys(outputs, requestKeys);
    }

    @Override
    public FrameResult getStreamConfig(CaptureResult2 streamConfig) {
        return this.delegate.getStreamConfig(streamConfig);
    }

    @Override
    public StreamInfo getStreamInfo(CaptureResult2 result) {
        return this.delegate.getStreamInfo(result);
    }

    @Override
    public void resetSession() {
        this.delegate.resetSession();
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
