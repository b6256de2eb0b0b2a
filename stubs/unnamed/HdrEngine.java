package unnamed;

/**
 * Stand-in for the client of the flag service in Google Play services, which is not rebuilt: the
 * flag stores and startup hooks are handed it, and it reaches no service.
 */
public final class HdrEngine {
}
