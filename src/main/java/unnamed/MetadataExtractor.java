package unnamed;

/** A binding that CameraAppComponent keeps a provider for; nothing calls a member of it. */
public interface MetadataExtractor {
}
