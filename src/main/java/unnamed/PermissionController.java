/*
 * Bundles what one activity's permission handling needs, from the checker that reads grants and
 * the prompter that asks the user to camera-side collaborators and the activity's modules. Each is
 * set once in the constructor and read through public final fields; the class holds no logic.
 */
package unnamed;

import android.content.Context;

/** The permission controller of one activity, with its permission modules. */
public final class PermissionController {
  public final FlowCompatibilityChecker flowCompatibilityChecker;
  public final CameraProgressManager cameraProgressManager;
  public final ValueProvider2 lensClientProvider;
  public final CameraRegistry cameraRegistry;
  public final Context context;
  public final PermissionChecker permissionChecker;
  public final PermissionPrompter permissionPrompter;
  public final kez<PermissionModule> modules;

  /**
   * Each argument is stored as given; none is checked for null here.
   */
  public PermissionController(FlowCompatibilityChecker flowCompatibilityChecker,
      CameraProgressManager cameraProgressManager, ValueProvider2 lensClientProvider,
      CameraRegistry cameraRegistry, Context context, PermissionChecker permissionChecker,
      PermissionPrompter permissionPrompter, kez<PermissionModule> modules) {
    this.flowCompatibilityChecker = flowCompatibilityChecker;
    this.cameraProgressManager = cameraProgressManager;
    this.lensClientProvider = lensClientProvider;
    this.cameraRegistry = cameraRegistry;
    this.context = context;
    this.permissionChecker = permissionChecker;
    this.permissionPrompter = permissionPrompter;
    this.modules = modules;
  }
}
