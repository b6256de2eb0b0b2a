package unnamed;

/** The frame store's configuration that the builders' utilities get (binding 165); nothing calls a member of it. */
public final class DefaultGuideConfig implements FrameStoreConfig {
}
