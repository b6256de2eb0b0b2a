package unnamed;

/** Runs lens requests; nothing calls a member of it yet. */
public final class LensRequestExecutor {
}
