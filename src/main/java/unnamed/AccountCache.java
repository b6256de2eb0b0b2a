package unnamed;

/** The activity's cache of its account, handed to its account controller; nothing reads it yet. */
public final class AccountCache {
}
