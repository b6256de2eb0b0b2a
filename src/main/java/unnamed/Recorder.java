/*
 * Starts a recording for a VideoRequest and returns the Recording wrapped in CameraCapabilities.
 */
package unnamed;

public interface Recorder<O> {
  public CameraCapabilities<Recording<O>> startRecording2(VideoRequest videoRequest);
}
