package unnamed;

/** Makes the sessions of lens requests; nothing calls a member of it yet. */
public interface LensSessionFactory {
}
