package unnamed;

/** The store that keeps the capture settings that the camera reads before each shot. */
public interface CaptureSettingsStore extends ProtoStore<CaptureSettings2> {}
