package unnamed;

/** A value that carries a lens content URI. */
public interface UriHolder {
    ContentUri getUri();
}
