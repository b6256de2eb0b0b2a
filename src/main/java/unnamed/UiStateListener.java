/*
 * Callback that receives a CameraConfig2 for a UI state update.
 */
package unnamed;

public interface UiStateListener {
  void onUiState(CameraConfig2 config);
}
