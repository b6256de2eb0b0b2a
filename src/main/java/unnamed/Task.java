package unnamed;

/** The app's startup task, which the startup listeners and the camera threads run under; nothing calls a member of it yet. */
public interface Task {
}
