/*
 * Named trace sections, each carrying a fixed label in traceName; the GPU variants use their
 * counterpart's label with a "[GPU] " prefix.
 */
package unnamed;

public enum TraceSection implements ExtensionMarker {
  CORE_MANAGER_PROCESS_FRAME_TO_TEXTURE("CoreManagerWrapper::processFrameToTexture"),
  CORE_MANAGER_PROCESS_FRAME_TO_TEXTURE_GPU(
      "[GPU] CoreManagerWrapper::processFrameToTexture"),
  FRAME("Frame"),
  FRAME_GPU("[GPU] Frame"),
  PROCESS_FRAME_TO_TEXTURE("ProcessFrameToTexture"),
  TRACK("Track"),
  APPLY_EFFECTS("ApplyEffects"),
  ASYNC_TEXTURE_READER("AsyncTextureReader"),
  BUILD_TRACKING_DATA("BuildTrackingData");

  /**
   * Set per constant at declaration and never changed afterwards.
   */
  public final String traceName;

  TraceSection(String traceName) {
    this.traceName = traceName;
  }
}
