package unnamed;

/** Told of account changes before they take effect; nothing calls a member of it yet. */
public interface AccountInterceptor {
}
