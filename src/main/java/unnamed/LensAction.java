package unnamed;

/** A change to the set of applied lenses: an {@link AddLens}, a {@link RemoveLens} or a {@link DeactivateAction}. */
public abstract class LensAction extends QueueDrainer {
}
