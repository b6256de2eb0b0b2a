package unnamed;

/** Exports the frames of a video session; nothing calls a member of it yet. */
public interface FrameExporter {
}
