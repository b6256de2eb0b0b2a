package unnamed;

/** The app's own storage, over its backend; nothing calls a member of it yet. */
public interface AppStorage {
}
