package unnamed;

import java.util.Set;

/**
 * Provides the dependencies for the given camera features.
 */
public interface DependencyProvider {
  /**
   * Returns the dependency set required by the given features.
   */
  Set<CaptureEntry<?>> getDependencies(CameraFeature cameraFeatures);
}
