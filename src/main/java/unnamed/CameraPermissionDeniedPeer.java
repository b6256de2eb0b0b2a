package unnamed;

import com.google.android.libraries.lens.nbu.ui.camerapermission.CameraPermissionDeniedFragment;

/**
 * Peer for {@link CameraPermissionDeniedFragment}, the lens screen shown while the camera permission
 * is missing: what its buttons and results use. logger logs a button's click; clickLogger is the
 * tracer that wraps the buttons' click listeners.
 */
public final class CameraPermissionDeniedPeer {

  public final FragmentNavigator navigatorFactory;

  public final EventLogger eventSink;

  public final CameraPermissionController permissionController;

  public final CameraPermissionDeniedFragment fragment;

  public final ImagePickerIntentFactory intentFactory;

  public final ClickLogger logger;

  public final TraceWrapper clickLogger;

  public final ActionHandler uiState;

  public CameraPermissionDeniedPeer(
      FragmentNavigator navigatorFactory,
      EventLogger eventSink,
      CameraPermissionController permissionController,
      CameraPermissionDeniedFragment fragment,
      ImagePickerIntentFactory intentFactory,
      ClickLogger logger,
      TraceWrapper clickLogger,
      ActionHandler uiState) {
    this.navigatorFactory = navigatorFactory;
    this.eventSink = eventSink;
    this.permissionController = permissionController;
    this.fragment = fragment;
    this.intentFactory = intentFactory;
    this.logger = logger;
    this.clickLogger = clickLogger;
    this.uiState = uiState;
  }
}
