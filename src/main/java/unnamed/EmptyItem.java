package unnamed;

/** The empty item of the lens carousel: selecting it clears the selection. */
public interface EmptyItem {
}
