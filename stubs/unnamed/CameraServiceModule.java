package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the camera kit's camera service (the device's camera stack, which is not rebuilt):
 * it provides the factory that opens a camera session for a stream set. The session keeps what the
 * app hands it (outputs and their surfaces, settings, repeating requests, streams) and tells the
 * camera's characteristics from the app's camera registry; without the device no frame ever comes,
 * so a frame that the app waits for never starts, and a lock on the session is refused.
 */
public final class CameraServiceModule {
  private final CameraRegistry cameras;

  public CameraServiceModule(CameraRegistry cameras) {
    this.cameras = cameras;
  }

  public GraphFactory provide() {
    return Session::new;
  }

  /** An output of the session: the stream config's format and size, ready once it has a surface. */
  static final class Output implements FrameOutput {
    final StreamConfig config;
    Surface surface;

    Output(StreamConfig config) {
      this.config = config;
    }

    @Override
    public int getFormat() {
      return config.imageFormat;
    }

    @Override
    public Size2 getSize() {
      return config.size;
    }

    @Override
    public boolean isReady() {
      return surface != null;
    }

    @Override
    public void setOutputSurface(Surface surface) {
      this.surface = surface;
    }
  }

  /** A frame that the device would give: without it, the frame never starts and never finishes. */
  static final class PendingFrame extends FrameResult {
    final Set<FrameOutput> outputs;
    final List<FrameDataListener> listeners = new ArrayList<>();
    boolean closed;

    PendingFrame(Set<FrameOutput> outputs) {
      super(null);
      this.outputs = outputs;
    }

    @Override
    public CameraCaptureResult getCaptureResult() {
      return null;
    }

    @Override
    public boolean isClosed() {
      return closed;
    }

    @Override
    public boolean isDone() {
      return false;
    }

    @Override
    public FrameResult retain() {
      return this;
    }

    @Override
    public ProcessedImage acquireImage(FrameOutput output) {
      return null;
    }

    @Override
    public FrameOutput getOutput() {
      return outputs.isEmpty() ? null : outputs.iterator().next();
    }

    @Override
    public Closeable2 getCloseable() {
      return null;
    }

    @Override
    public void addListener(FrameDataListener listener) {
      listeners.add(listener);
    }

    @Override
    public void close() {
      closed = true;
    }
  }

  /** A session on the stream set's camera. */
  final class Session implements CameraSession, FrameOutputFactory {
    final StreamSet streamSet;
    final Map<CaptureRequest.Key<?>, Object> settings = new HashMap<>();
    final Set<CaptureEntry<?>> parameters = new HashSet<>();
    final List<CameraRequest> repeatingRequests = new ArrayList<>();
    final Set<CaptureResult2> streams = new HashSet<>();
    boolean closed;

    Session(StreamSet streamSet) {
      this.streamSet = streamSet;
      parameters.addAll(streamSet.settings);
    }

    @Override
    public LockRequest acquireLock() throws ControlException {
      throw new ControlException(new IllegalStateException("No camera device: the session can't lock 3A"));
    }

    @Override
    public FrameOutputFactory getFrameStream() {
      return this;
    }

    @Override
    public FrameOutput createViewfinderStream(StreamConfig config) {
      return new Output(config);
    }

    @Override
    public FrameOutput createOutputStream(StreamConfig config) {
      return new Output(config);
    }

    @Override
    public CameraCharacteristics2 getCameraCharacteristics() {
      return cameras.getCameraInfo(streamSet.cameraId);
    }

    @Override
    public CameraId getCameraId() {
      return streamSet.cameraId;
    }

    @Override
    public void removeSetting(CaptureRequest.Key<?> key) {
      settings.remove(key);
    }

    @Override
    public CameraRequestBuilder newRequestBuilder() {
      return Camera3ARequestBuilder.createDefault();
    }

    @Override
    public void flush() {
      repeatingRequests.clear();
    }

    @Override
    public <T> void setSetting(CaptureRequest.Key<T> key, T value) {
      settings.put(key, value);
    }

    @Override
    public void applyRequestParameter(CaptureEntry<?> parameter) {
      parameters.add(parameter);
    }

    @Override
    public void submitRequest(CameraRequest request, Camera3AConfig config) {}

    @Override
    public void setOptions(Camera3AConfig options) {}

    @Override
    public void addRequest(CameraRequest request) {
      repeatingRequests.add(request);
    }

    @Override
    public void removeRequest(CameraRequest request) {
      repeatingRequests.remove(request);
    }

    @Override
    public Closeable2 buildCloseable(CaptureResult2 stream) {
      return () -> streams.remove(stream);
    }

    @Override
    public CaptureResult2 createResult(FrameOutput output) {
      return createResultForOutputs(Set.of(output), Set.of());
    }

    @Override
    public CaptureResult2 createResult(FrameOutput output, Set<CaptureEntry<?>> parameters) {
      return createResultForOutputs(Set.of(output), parameters);
    }

    @Override
    public CaptureResult2 createResultForOutputs(Set<FrameOutput> outputs) {
      return createResultForOutputs(outputs, Set.of());
    }

    @Override
    public CaptureResult2 createResultForOutputs(
        Set<FrameOutput> outputs, Set<CaptureEntry<?>> parameters) {
      CaptureResult2 stream = new CaptureResult2(outputs, parameters);
      streams.add(stream);
      return stream;
    }

    @Override
    public FrameResult startFrameResult(CaptureResult2 stream) {
      return new PendingFrame(stream.outputs);
    }

    @Override
    public FrameHandle getFrameHandle(CaptureResult2 stream) {
      return null;
    }

    @Override
    public void reset() {
      settings.clear();
      repeatingRequests.clear();
    }

    @Override
    public void close() {
      closed = true;
      streams.clear();
    }
  }
}
