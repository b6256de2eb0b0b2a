package unnamed;

/** An event that an {@link ItemSource} takes. */
public interface ItemSourceEvent {}
