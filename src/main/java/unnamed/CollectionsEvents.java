package unnamed;

/** A state of the camera's stream that carries no request, such as SharedEmptyHolder. */
public abstract class CollectionsEvents extends EmptyBase2 {
}
