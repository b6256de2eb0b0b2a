package unnamed;

/** Gives the HDR jobs that the job monitor watches; nothing calls a member of it yet. */
public final class HdrJobProvider {
}
