package unnamed;

/** Something with an id for the logs: the type, an optional label and a number unique to it. */
public interface TransportBase {
    TypeInstanceId typeInstanceId();
}
