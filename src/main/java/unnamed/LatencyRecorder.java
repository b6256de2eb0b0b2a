package unnamed;

/** Records the startup latencies; nothing calls a member of it yet. */
public interface LatencyRecorder {
}
