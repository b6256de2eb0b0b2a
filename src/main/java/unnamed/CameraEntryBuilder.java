package unnamed;

import java.util.Optional;

/** Collects the parts of a {@link CameraEntry} while its <camera> element is checked. */
public final class CameraEntryBuilder {
  public String cameraId;
  public CameraEntryType cameraType;
  public int cameraFacing;
  public Optional<FrameStoreStreamSupport> frameStoreStreamSupport = Optional.empty();
  public Optional<BokehLensSettings> bokehLensSettings = Optional.empty();
  public Optional<MacroLensSettings> macroLensSettings = Optional.empty();

  public CameraEntryBuilder(Object unusedMarker) {}
}
