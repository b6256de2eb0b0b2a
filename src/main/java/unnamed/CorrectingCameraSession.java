/*
 * Wraps a CameraSession so that characteristics read through its frame stream carry corrections.
 * Every method passes its arguments and result straight to the delegate except getFrameStream.
 * getFrameStream wraps the delegate's FrameOutputFactory in a CorrectingSession, built with a
 * CorrectionFactory pulled from the holder's provider. The provider is queried on each
 * getFrameStream call, and a new wrapper is created each time, so two calls never return the same
 * object.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Objects;
import java.util.Set;

public final class CorrectingCameraSession implements CameraSession {

    /**
     * Read only in getFrameStream, through its correctionFactoryProvider.
     */
    private final CorrectionFactoryHolder correctionsModule;

    /**
     * Carries all session behaviour; this class adds no state beyond its two references.
     */
    private final CameraSession delegate;

    public CorrectingCameraSession(CorrectionFactoryHolder correctionsModule,
                                   CameraSession cameraSession) {
        this.correctionsModule = correctionsModule;
        this.delegate = cameraSession;
    }

    /**
     * Lock acquisition, including its checked exceptions, is left entirely to the delegate.
     */
    @Override
    public LockRequest acquireLock() throws InterruptedException, ControlException {
        return this.delegate.acquireLock();
    }

    @Override
    public FrameOutputFactory getFrameStream() {
        CorrectionFactoryHolder correctionsModule = this.correctionsModule;
        FrameOutputFactory session = this.delegate.getFrameStream();
        // requireNonNull makes a null factory or frame stream fail here with NullPointerException
        // rather than later inside CorrectingSession.
        return new CorrectingSession(
                Objects.requireNonNull(correctionsModule.correctionFactoryProvider.a()),
                Objects.requireNonNull(session));
    }

    @Override
    public void removeSetting(CaptureRequest.Key<?> key) {
        this.delegate.removeSetting(key);
    }

    @Override
    public CameraRequestBuilder newRequestBuilder() {
        return this.delegate.newRequestBuilder();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public <T> void setSetting(CaptureRequest.Key<T> key, T val) {
        this.delegate.setSetting(key, val);
    }

    @Override
    public void applyRequestParameter(CaptureEntry<?> option) {
        this.delegate.applyRequestParameter(option);
    }

    @Override
    public void submitRequest(CameraRequest request, Camera3AConfig onCompleted) {
        this.delegate.submitRequest(request, onCompleted);
    }

    @Override
    public void setOptions(Camera3AConfig listener) {
        this.delegate.setOptions(listener);
    }

    @Override
    public void addRequest(CameraRequest request) {
        this.delegate.addRequest(request);
    }

    @Override
    public void removeRequest(CameraRequest request) {
        this.delegate.removeRequest(request);
    }

    @Override
    public Closeable2 buildCloseable(CaptureResult2 input) {
        return this.delegate.buildCloseable(input);
    }

    @Override
    public CaptureResult2 createResult(FrameOutput frameOutput) {
        return this.delegate.createResult(frameOutput);
    }

    @Override
    public CaptureResult2 createResult(FrameOutput frameOutput, Set<CaptureEntry<?>> requestKeys) {
        return this.delegate.createResult(frameOutput, requestKeys);
    }

    @Override
    public CaptureResult2 createResultForOutputs(Set<FrameOutput> outputs) {
        return this.delegate.createResultForOutputs(outputs);
    }

    @Override
    public CaptureResult2 createResultForOutputs(Set<FrameOutput> outputs, Set<CaptureEntry<?>> requestKeys) {
        return this.delegate.createResultForOutputs(outputs, requestKeys);
    }

    @Override
    public FrameResult startFrameResult(CaptureResult2 streamConfig) {
        return this.delegate.startFrameResult(streamConfig);
    }

    @Override
    public FrameHandle getFrameHandle(CaptureResult2 result) {
        return this.delegate.getFrameHandle(result);
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    /**
     * Closing reaches only the delegate; the wrappers handed out by getFrameStream are not tracked
     * or closed here.
     */
    @Override
    public void close() {
        this.delegate.close();
    }
}
