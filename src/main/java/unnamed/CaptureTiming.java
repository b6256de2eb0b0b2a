package unnamed;

/** Times the captures of a session; nothing calls a member of it yet. */
public interface CaptureTiming {
}
