package unnamed;

/** The metadata of a preview frame, as the snap mode's camera controller keeps its last one. */
public final class FrameMetadata {}
