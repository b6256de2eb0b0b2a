package unnamed;

/** The application that hosts the background sync; nothing calls a member of it yet. */
public final class AppHost {
}
