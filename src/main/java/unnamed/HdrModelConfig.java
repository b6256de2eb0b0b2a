package unnamed;

/** The config of the HDR model that the model loader may be bound to; nothing reads a member of it yet. */
public interface HdrModelConfig {
}
