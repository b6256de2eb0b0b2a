package unnamed;

/** A protobuf-lite message under another of its names (see MessageLite). */
public interface MessageLite2 extends MessageLite {
}
