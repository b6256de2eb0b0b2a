package unnamed;

/** A pass over the recorded audio frames, as RecorderConfiguration holds it; no caller reads a member of it. */
public final class AudioFrameProcessingPass {
}
