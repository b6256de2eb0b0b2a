package unnamed;

/**
 * Where the fields of a message are written to, in the wire format (see MessageOperations.writeTo).
 */
public interface MessageWriter {
}
