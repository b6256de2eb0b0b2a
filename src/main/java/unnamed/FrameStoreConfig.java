package unnamed;

/** The frame store's configuration binding; CameraManagerBuilderUtils only checks that one is bound. */
public interface FrameStoreConfig {
}
