/*
 * Per-camera hook whose returned features CameraMapMerger adds to banned stack modes.
 */
package unnamed;

import java.util.Set;

public interface CaptureModeFilter {
	public Set<CameraFeature> supportedModes(Camera2 camera);
}
