package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Set;

/**
 * A session on one open camera: it makes streams from outputs, keeps the repeating requests and
 * the settings that every request carries, submits captures, and hands out the exclusive lock
 * that a capture takes.
 */
public interface CameraSession extends Closeable2 {

  /** Waits for the session's exclusive lock; closing the lock lets the next holder in. */
  LockRequest acquireLock() throws InterruptedException, ControlException;

  /** The factory of this camera's outputs. */
  FrameOutputFactory getFrameStream();

  /** Drops a setting so that later requests no longer carry it. */
  void removeSetting(CaptureRequest.Key<?> key);

  /** A builder for a request on this session. */
  CameraRequestBuilder newRequestBuilder();

  /** Drops the captures that are not done; the repeating requests and settings stay. */
  void flush();

  /** Sets a value that every later request carries. */
  <T> void setSetting(CaptureRequest.Key<T> key, T value);

  /** Sets a request parameter that every later request carries. */
  void applyRequestParameter(CaptureEntry<?> parameter);

  /** Submits one capture, with the 3A settings that it is taken with. */
  void submitRequest(CameraRequest request, Camera3AConfig config);

  void setOptions(Camera3AConfig options);

  /** Adds a repeating request. */
  void addRequest(CameraRequest request);

  /** Removes a repeating request that addRequest added. */
  void removeRequest(CameraRequest request);

  /** What closes the stream's resources. */
  Closeable2 buildCloseable(CaptureResult2 stream);

  CaptureResult2 createResult(FrameOutput output);

  CaptureResult2 createResult(FrameOutput output, Set<CaptureEntry<?>> parameters);

  CaptureResult2 createResultForOutputs(Set<FrameOutput> outputs);

  CaptureResult2 createResultForOutputs(Set<FrameOutput> outputs, Set<CaptureEntry<?>> parameters);

  /** The frames that the stream gives, beginning with the next one. */
  FrameResult startFrameResult(CaptureResult2 stream);

  /** The last frame that the stream gave, held until the handle closes. */
  FrameHandle getFrameHandle(CaptureResult2 stream);

  /** Drops the repeating 3A metering requests that were added; the settings and other requests stay. */
  void reset();

  @Override
  void close();
}
