package unnamed;

/** A callback that a web state model keeps for its state changes. */
public interface WebStateCallback {
}
