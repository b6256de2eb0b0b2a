package unnamed;

/** A media source that a player controls; MediaPeriodControl adds what it calls. */
public interface PlayerControl {
}
