package unnamed;

import java.util.Optional;

/**
 * One <camera> of the XML device config. cameraFacing is 1 for FRONT and 2 for BACK. At most one
 * of the lens settings is present: bokeh settings for a BOKEH camera, macro settings for MACRO.
 */
public final class CameraEntry {
  public final String cameraId;
  public final CameraEntryType cameraType;
  public final int cameraFacing;
  public final Optional<FrameStoreStreamSupport> frameStoreStreamSupport;
  public final Optional<BokehLensSettings> bokehLensSettings;
  public final Optional<MacroLensSettings> macroLensSettings;

  public CameraEntry(String cameraId, CameraEntryType cameraType, int cameraFacing,
      Optional<FrameStoreStreamSupport> frameStoreStreamSupport,
      Optional<BokehLensSettings> bokehLensSettings, Optional<MacroLensSettings> macroLensSettings) {
    this.cameraId = cameraId;
    this.cameraType = cameraType;
    this.cameraFacing = cameraFacing;
    this.frameStoreStreamSupport = frameStoreStreamSupport;
    this.bokehLensSettings = bokehLensSettings;
    this.macroLensSettings = macroLensSettings;
  }

  @Override
  public String toString() {
    return "CameraEntry{cameraId=" + cameraId + ", cameraType=" + cameraType + ", cameraFacing=" + cameraFacing
        + ", frameStoreStreamSupport=" + frameStoreStreamSupport + ", bokehLensSettings=" + bokehLensSettings
        + ", macroLensSettings=" + macroLensSettings + "}";
  }
}
