package unnamed;

/** Base of the action keys such as EmptyCompletable; it declares nothing, its subclasses tell the cases apart. */
public abstract class BaseCompletable {
}
