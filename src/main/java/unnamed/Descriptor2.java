package unnamed;

/**
 * The use case that the lens carousel shows, as a scan of the carousel reports it; each kind
 * (ConfigurableBase and the others) extends it.
 */
public abstract class Descriptor2 {
    /** Who made this use case: a {@link CarouselSource}. */
    public abstract Object getTag();
}
