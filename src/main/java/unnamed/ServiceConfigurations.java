package unnamed;

/** The configurations of the app's metric services; nothing reads a member of it yet. */
public final class ServiceConfigurations {
}
