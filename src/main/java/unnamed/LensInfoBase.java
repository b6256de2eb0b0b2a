package unnamed;

/** Static information about a lens's resources: what one kind of resource holds. */
public abstract class LensInfoBase {
}
