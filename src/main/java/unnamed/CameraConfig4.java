package unnamed;

/**
 * A lens session's camera options as its settings callback sees them (AppTarget's kind 0 sets the
 * mask; kind 9 only casts): the one member those lines use.
 */
public final class CameraConfig4 {
    public long mask;
}
