package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the camera kit's camera service (the device's camera stack, which is not rebuilt):
 * it provides the factory that opens a camera session for a stream set. The session keeps what the
 * app hands it (outputs and their surfaces, settings, repeating requests, streams) and tells the
 * camera's characteristics from the app's camera registry. Without the device, the frames come only
 * from a test's input (expose). A lock on the session settles at once (there is no 3A to wait for);
 * each request that its holder submits gets the next frame that a test hands in.
 */
public final class CameraServiceModule {
  /** The sessions that are open: a frame that a test hands the camera reaches each of them. */
  static final Set<Session> open = ConcurrentHashMap.newKeySet();

  private final CameraRegistry cameras;

  public CameraServiceModule(CameraRegistry cameras) {
    this.cameras = cameras;
  }

  /**
   * Hands the camera one frame from a test: its metadata and an image (or null) that the outputs of
   * the image's format give. Each open session ends with it the frames that wait for the next one,
   * and keeps it on its attached streams.
   */
  public static void expose(TotalCaptureResult metadata, CameraImage image) {
    for (Session session : open) {
      session.deliver(metadata, image);
    }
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

  /**
   * A frame of the camera: it waits for the next frame that a test hands in, then holds its
   * metadata and, on the outputs of the image's format, its image.
   */
  static final class Frame extends CaptureHandle {
    final Set<FrameOutput> outputs;
    final List<FrameDataListener> listeners = new ArrayList<>();
    TotalCaptureResult metadata;
    CameraCaptureResult result;
    CameraImage image;
    int holders = 1;

    Frame(Set<FrameOutput> outputs) {
      this(null, outputs);
    }

    Frame(unnamed.CaptureRequest request, Set<FrameOutput> outputs) {
      super(request);
      this.outputs = outputs;
      if (request != null && request.listener != null) {
        listeners.add(request.listener);
      }
    }

    /** The frame on each stream that the request named: the request gives one frame for all. */
    @Override
    public FrameResult getFrameResult(CaptureResult2 stream) {
      return request == null || request.outputs.contains(stream) ? this : null;
    }

    void deliver(TotalCaptureResult metadata, CameraImage image) {
      List<FrameDataListener> heard;
      synchronized (this) {
        this.metadata = metadata;
        result = new CameraCaptureResult(metadata);
        this.image = image;
        heard = new ArrayList<>(listeners);
      }
      heard.forEach(this::tell);
    }

    void tell(FrameDataListener listener) {
      Long timestamp = metadata.get(CaptureResult.SENSOR_TIMESTAMP);
      listener.onStarted(new FrameData(timestamp == null ? -1 : timestamp) {});
      listener.onFrameStarted();
      listener.onComplete();
    }

    @Override
    public synchronized CameraCaptureResult getCaptureResult() {
      return result;
    }

    @Override
    public synchronized boolean isClosed() {
      return holders <= 0;
    }

    @Override
    public synchronized boolean isDone() {
      return result != null;
    }

    @Override
    public synchronized FrameResult retain() {
      holders++;
      return this;
    }

    /** The test's image where the output takes its format; the test keeps the image open. */
    @Override
    public synchronized ProcessedImage acquireImage(FrameOutput output) {
      CameraImage image = this.image;
      if (image == null || !outputs.contains(output) || image.getFormat() != output.getFormat()) {
        return null;
      }
      return new ProcessedImage() {
        @Override public int getFormat() { return image.getFormat(); }
        @Override public int getWidth() { return image.getWidth(); }
        @Override public int getHeight() { return image.getHeight(); }
        @Override public long getTimestamp() { return image.getTimestamp(); }
        @Override public List<PlaneData> planes() { return image.planes(); }
        @Override public void close() {}
      };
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
      synchronized (this) {
        if (result == null) {
          listeners.add(listener);
          return;
        }
      }
      tell(listener);
    }

    @Override
    public synchronized void close() {
      holders--;
    }
  }

  /** A stream attached to the session: it runs, and its buffer keeps its newest frames. */
  static final class Attached implements Closeable2, FrameBuffer {
    final Session session;
    final CaptureResult2 stream;
    final ArrayDeque<FrameWrapper> frames = new ArrayDeque<>();

    Attached(Session session, CaptureResult2 stream) {
      this.session = session;
      this.stream = stream;
    }

    synchronized void keep(Frame frame) {
      int capacity = 1;
      for (FrameOutput output : stream.outputs) {
        capacity = Math.max(capacity, ((Output) output).config.capacity);
      }
      frames.addFirst(new FrameWrapper(frame, System.currentTimeMillis()));
      while (frames.size() > capacity) {
        frames.removeLast().result.value.close();
      }
    }

    @Override
    public void prepare() {}

    @Override
    public synchronized FrameResult acquireFrame(FrameChecker check) {
      for (FrameWrapper frame : frames) {
        if (check.check(frame)) {
          return frame.getFrame();
        }
      }
      return null;
    }

    @Override
    public void close() {
      synchronized (session) {
        session.attached.remove(this);
        session.streams.remove(stream);
      }
    }
  }

  /** A session on the stream set's camera. */
  final class Session implements CameraSession, FrameOutputFactory {
    final StreamSet streamSet;
    final Map<CaptureRequest.Key<?>, Object> settings = new HashMap<>();
    final Set<CaptureEntry<?>> parameters = new HashSet<>();
    final List<CameraRequest> repeatingRequests = new ArrayList<>();
    /** The one-time 3A requests (a tap's metering) in the order that the app submitted them. */
    final List<CameraRequest> submitted = new ArrayList<>();
    final Set<CaptureResult2> streams = new HashSet<>();
    final Map<StreamConfig, Output> outputs = new HashMap<>();
    final List<Frame> pending = new ArrayList<>();
    final List<Attached> attached = new ArrayList<>();
    boolean closed;

    Session(StreamSet streamSet) {
      this.streamSet = streamSet;
      parameters.addAll(streamSet.settings);
      open.add(this);
    }

    /** Ends the frames that wait for the next one with this one, and keeps it on the attached streams. */
    void deliver(TotalCaptureResult metadata, CameraImage image) {
      List<Frame> frames;
      List<Attached> running;
      synchronized (this) {
        frames = new ArrayList<>(pending);
        pending.clear();
        running = new ArrayList<>(attached);
      }
      for (Frame frame : frames) {
        frame.deliver(metadata, image);
      }
      for (Attached stream : running) {
        Frame frame = new Frame(stream.stream.outputs);
        frame.deliver(metadata, image);
        stream.keep(frame);
      }
    }

    @Override
    public LockRequest acquireLock() {
      return new Lock();
    }

    /** The frame that the next one of the test's frames ends: over the streams that the request names. */
    synchronized Frame startFrame(unnamed.CaptureRequest request) {
      Set<FrameOutput> frameOutputs = new HashSet<>();
      for (CaptureResult2 stream : request.outputs) {
        frameOutputs.addAll(stream.outputs);
      }
      Frame frame = new Frame(request, frameOutputs);
      pending.add(frame);
      return frame;
    }

    /** The hold on this session: its 3A locks settle at once, its requests get the next frames. */
    final class Lock implements LockRequest {
      @Override
      public CaptureRequestBuilder newRequestBuilder() {
        return new FlashRequestBuilder();
      }

      @Override
      public ListenableFuture2 lockWithOptions(boolean lockAf, boolean lockAe, boolean lockAwb, boolean precapture) {
        return kug.p(null);
      }

      @Override
      public ListenableFuture2<FrameData> lock(Camera3AConfig config) {
        return submitRequest(new CaptureRequestBuilder().build());
      }

      @Override
      public CaptureHandle capture(unnamed.CaptureRequest request) {
        return startFrame(request);
      }

      @Override
      public jxt<FrameData> submitRequest(unnamed.CaptureRequest request) {
        com.google.common.util.concurrent.SettableFuture<FrameData> started =
            com.google.common.util.concurrent.SettableFuture.create();
        startFrame(request).addListener(new FrameDataListener() {
          @Override
          public void onStarted(FrameData frame) {
            started.set(frame);
          }
        });
        return jxt.f(started);
      }

      @Override
      public List<FrameResult> submit(List<unnamed.CaptureRequest> requests) {
        List<FrameResult> frames = new ArrayList<>();
        for (unnamed.CaptureRequest request : requests) {
          frames.add(startFrame(request));
        }
        return frames;
      }

      @Override
      public void close() {}
    }

    @Override
    public FrameOutputFactory getFrameStream() {
      return this;
    }

    @Override
    public FrameOutput createViewfinderStream(StreamConfig config) {
      return createOutputStream(config);
    }

    /** One output for each stream config: a config asked for again gives the same output. */
    @Override
    public synchronized FrameOutput createOutputStream(StreamConfig config) {
      return outputs.computeIfAbsent(config, Output::new);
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

    /**
     * Has no capture in flight to drop: each waiting frame ends with the test's next one. The
     * repeating requests and settings stay, as recovery goes on with this session and its
     * controllers, which send their requests only on a change.
     */
    @Override
    public void flush() {}

    @Override
    public <T> void setSetting(CaptureRequest.Key<T> key, T value) {
      settings.put(key, value);
    }

    @Override
    public void applyRequestParameter(CaptureEntry<?> parameter) {
      parameters.add(parameter);
    }

    @Override
    public void submitRequest(CameraRequest request, Camera3AConfig config) {
      submitted.add(request);
    }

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
    public synchronized Closeable2 buildCloseable(CaptureResult2 stream) {
      Attached running = new Attached(this, stream);
      attached.add(running);
      return running;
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
    public synchronized CaptureResult2 createResultForOutputs(
        Set<FrameOutput> outputs, Set<CaptureEntry<?>> parameters) {
      CaptureResult2 stream = new CaptureResult2(outputs, parameters);
      streams.add(stream);
      return stream;
    }

    @Override
    public synchronized FrameResult startFrameResult(CaptureResult2 stream) {
      Frame frame = new Frame(stream.outputs);
      pending.add(frame);
      return frame;
    }

    @Override
    public FrameHandle getFrameHandle(CaptureResult2 stream) {
      return null;
    }

    /**
     * Drops the 3A controller's metering requests (its default one and a tap's: each sets AE regions)
     * so that earlier per-request parameters do not carry over. The flash's AE request and the
     * settings (zoom, effect, exposure) stay: their controllers set them once and count on them.
     */
    @Override
    public void reset() {
      repeatingRequests.removeIf(request -> request.getAeRegions().length > 0);
    }

    @Override
    public synchronized void close() {
      closed = true;
      open.remove(this);
      streams.clear();
      attached.clear();
    }
  }
}
