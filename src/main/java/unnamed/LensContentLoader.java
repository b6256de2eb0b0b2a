package unnamed;

/** Loads content from the lens itself (ValueMapper2 spec 5). */
public final class LensContentLoader {
}
