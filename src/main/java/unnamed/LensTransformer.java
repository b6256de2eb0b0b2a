package unnamed;

/** The transform applied to the lenses of a CompositeEvent; the lines that name it read no member of it. */
public abstract class LensTransformer {
}
