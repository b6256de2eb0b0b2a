package unnamed;

/** A protobuf-lite message builder, as hooks that edit a message before it is built receive it. */
public interface liy extends lja {
}
