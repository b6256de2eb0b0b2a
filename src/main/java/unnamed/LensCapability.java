package unnamed;

/** What the lens can do on the device; nothing calls a member of it yet. */
public interface LensCapability {
}
