/*
 * Holds, as public final fields, what loading the camera config at start reads: the lazy values,
 * an executor, the key map, a version, extras, facing policies by key and model data.
 */
package unnamed;

import java.util.Map;

/** What loading the camera config at start needs; each lazy value is resolved on its first read. */
public final class CameraConfigLoader {
  public final LazyValue enabled;
  public final LazyValue cameraMap;
  public final ListeningExecutor executor;
  public final CameraKeyMap keyMap;
  public final LazyValue engine;
  public final int version;
  public final EmptyImmutables<Object> extras;
  /**
   * The map reference is stored as given, so changes its owner makes later show through here.
   */
  public final Map<String, CameraFacingPolicy> policies;
  public final LazyValue modelData;

  /**
   * Only stores its arguments and checks none of them.
   */
  public CameraConfigLoader(LazyValue enabled, LazyValue cameraMap, ListeningExecutor executor, CameraKeyMap keyMap,
      LazyValue engine, int version, EmptyImmutables<Object> extras, Map<String, CameraFacingPolicy> policies,
      LazyValue modelData) {
    this.enabled = enabled;
    this.cameraMap = cameraMap;
    this.executor = executor;
    this.keyMap = keyMap;
    this.engine = engine;
    this.version = version;
    this.extras = extras;
    this.policies = policies;
    this.modelData = modelData;
  }
}
