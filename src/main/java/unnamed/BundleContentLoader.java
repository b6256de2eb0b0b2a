package unnamed;

/** Loads content from a bundle (ValueMapper2 spec 5). */
public final class BundleContentLoader {
}
