package unnamed;

/** Manages the sessions of lens searches; nothing calls a member of it yet. */
public interface LensSessionManager {
}
