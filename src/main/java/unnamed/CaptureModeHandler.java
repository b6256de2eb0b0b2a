package unnamed;

/** Handles the capture of a mode, by the mode's id; nothing calls a member of it yet. */
public interface CaptureModeHandler {
}
