package unnamed;

/** Something that frames can be bound into: the lens pipeline's binders and stream hosts. */
public interface LensInput {
}
