package unnamed;

/**
 * Where a lens's content comes from, as the key that its status and details are kept under (for
 * example ByUriKey2: a uri and its checksum).
 */
public abstract class ContentSource {
}
