package unnamed;

/** The settings that a UriFactory is handed with the target URI when it makes a name resolver. */
public final class FetchOptions {
}
