package unnamed;

/**
 * What a media source tells its PipelineListener of one load (started, completed, canceled or
 * failed); the sources and listeners in the tree hand it on without reading it.
 */
public final class LoadInfo {
}
