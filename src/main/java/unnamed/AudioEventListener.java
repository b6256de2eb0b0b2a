package unnamed;

/** A listener of the player's audio; the ones that hear its session id are AudioSessionIdListeners. */
public interface AudioEventListener {
}
