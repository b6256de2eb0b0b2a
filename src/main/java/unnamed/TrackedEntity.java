package unnamed;

/** Something that the channel registry keeps track of, by the number of its log id. */
public interface TrackedEntity<T> extends TransportBase {
}
