package unnamed;

/** The operations of a generated message type, with the parsing of a group out of a byte array. */
public interface GeneratedMessageOperations<T> extends MessageOperations<T> {
    /**
     * Parses fields into {@code message} from {@code position} until the tag {@code endGroupTag},
     * and returns the position after it.
     */
    int parseGroupFrom(T message, byte[] data, int position, int limit, int endGroupTag, DecodeRegisters registers)
            throws ProtoParseException;
}
