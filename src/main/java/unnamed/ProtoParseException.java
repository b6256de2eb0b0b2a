package unnamed;

/**
 * Thrown when bytes can't be parsed as the wire format of a message. Unchecked, as the readers
 * of the array runtime (ArrayCodedInputStream, WireDecoder) throw it from methods that declare
 * nothing.
 */
public class ProtoParseException extends RuntimeException {
  public ProtoParseException(String message) {
    super(message);
  }

  public static ProtoParseException truncatedMessage() {
    return new ProtoParseException(
        "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
  }

  public static ProtoParseException negativeSize() {
    return new ProtoParseException("A protocol message field claimed to have a negative length.");
  }

  public static ProtoParseException malformedVarint() {
    return new ProtoParseException("A protocol message had a malformed varint.");
  }

  public static ProtoParseException invalidTag() {
    return new ProtoParseException("A protocol message contained an invalid tag (zero).");
  }

  public static ProtoParseException invalidEndTag() {
    return new ProtoParseException("A protocol message end-group tag did not match the expected tag.");
  }

  public static ProtoParseException invalidWireType() {
    return new ProtoParseException("A protocol message tag had an invalid wire type.");
  }

  public static ProtoParseException invalidUtf8() {
    return new ProtoParseException("A protocol message had invalid UTF-8.");
  }

  public static ProtoParseException parseFailure() {
    return new ProtoParseException("Failed to parse the message.");
  }
}
