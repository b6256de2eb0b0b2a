package unnamed;

/** Plays the camera's feedback sounds; nothing calls a member of it yet. */
public interface FeedbackPlayer {
}
