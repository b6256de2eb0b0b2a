package unnamed;

/**
 * Where a lens's content comes from: the lens itself, a bundle, or nowhere (ValueMapper2 spec 5 picks
 * the loader from it). Not the request's ContentSource, which is the resource format.
 */
public sealed interface ContentSource2 permits LensContentSource, BundleContentSource, NoContentSource {
}
