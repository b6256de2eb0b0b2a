/*
 * Combines ImageProcessor2 with CameraManager2 and adds access to a FrameProvider.
 */
package unnamed;

public interface PhotoCameraManager<I> extends ImageProcessor2, CameraManager2 {
  FrameProvider getFrameProvider();
}
