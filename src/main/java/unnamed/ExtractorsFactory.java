package unnamed;

/** Makes a new set of extractors for each period a media source opens. */
public interface ExtractorsFactory {
    ContainerReader[] createExtractors();
}
