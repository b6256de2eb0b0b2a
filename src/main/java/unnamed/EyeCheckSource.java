package unnamed;

/** Tells the camera sessions whether eyes are open in the frame; nothing calls a member of it yet. */
public interface EyeCheckSource {
}
