package unnamed;

/**
 * The state setting handed to a stream (RenderEventListener.onStateChanged); a stream passes it on
 * unchanged, and no caller of that method reads anything from it.
 */
public final class RenderState {
}
