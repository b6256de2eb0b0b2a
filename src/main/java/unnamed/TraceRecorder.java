package unnamed;

/** Records the app's traces; nothing calls a member of it yet. */
public interface TraceRecorder {
}
