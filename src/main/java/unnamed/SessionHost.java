package unnamed;

/**
 * What hosts a lens session's holders (DefaultSessionComponent, LazyHolder2's host, which it casts to
 * the session state it is); the lines that name it read no member of it.
 */
public interface SessionHost {
}
