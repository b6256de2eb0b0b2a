package unnamed;

/**
 * A source of frames, known by the input that a pipeline binds.
 */
public final class SourceConfig {
    public final FrameInput id;

    public SourceConfig(FrameInput id) {
        this.id = id;
    }
}
