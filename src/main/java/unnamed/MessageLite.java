package unnamed;

/** A protobuf-lite message (see ProtoMessage). */
public interface MessageLite extends lja {
  byte[] toByteArray();
}
