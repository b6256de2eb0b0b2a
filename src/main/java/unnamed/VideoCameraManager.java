/*
 * Camera manager type that is also a Recorder and adds no members.
 */
package unnamed;

public interface VideoCameraManager<O> extends CameraManager2, Recorder {}
