package unnamed;

/**
 * Base of the holder placeholders; it declares nothing, its subclasses tell the cases apart.
 */
public abstract class HolderBase extends EmptyPlaceholder {
}
