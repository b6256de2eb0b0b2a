package unnamed;

/**
 * Stand-in for the client of the Lens service: the Lens server can't be had here. The permission
 * controller is handed one lazily and calls none of its members, so it has none.
 */
public final class LensClient {
}
