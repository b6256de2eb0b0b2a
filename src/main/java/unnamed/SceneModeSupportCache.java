/*
 * Answers whether a camera supports a scene mode. The first time a camera is asked about, it reads
 * that camera's available scene modes from its characteristics and caches them as an immutable set
 * keyed by camera id.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maintains a cache of scene modes supported by hardware through {@link CameraCharacteristics}.
 */
public final class SceneModeSupportCache {
  private final Map<CameraId, ImmutableSet<Integer>> sceneModesCache;
  private final CameraInfoProvider cameraCharacteristicsProvider;

  public SceneModeSupportCache(CameraInfoProvider cameraCharacteristicsProvider) {
    this.sceneModesCache = new ConcurrentHashMap<>();
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
  }

  /** Returns {@code true} if the given {@code cameraId} supports the given scene mode. */
  public boolean supportsSceneMode(CameraId cameraId, int sceneMode) {
    // The check and the put below are separate steps, so concurrent first queries for one camera
    // may each read the characteristics, and either result ends up stored.
    if (!sceneModesCache.containsKey(cameraId)) {
      int[] availableSceneModes =
          cameraCharacteristicsProvider.getCameraInfo(cameraId)
              .get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);

      // A camera that reports no scene-mode list is cached with an empty set, so later queries
      // return false without reading characteristics again.
      if (availableSceneModes == null) {
        sceneModesCache.put(cameraId, ImmutableSet.of());
        return false;
      } else {
        ImmutableSet.Builder<Integer> mexp = ImmutableSet.builder();
        for (int availableSceneMode : availableSceneModes) {
          mexp.add(availableSceneMode);
        }

        sceneModesCache.put(cameraId, mexp.build());
      }
    }

    return sceneModesCache.get(cameraId).contains(sceneMode);
  }
}
