package unnamed;

/** A protobuf-lite message or its builder. */
public interface lja {
}
