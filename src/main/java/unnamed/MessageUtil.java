/*
 * Helpers for protobuf-style messages: fixed hash values for booleans and longs, and merging two
 * messages of the same type into a newly built one. Static initialisation creates the shared empty
 * byte array and checks that a coded input stream over it accepts a zero limit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class MessageUtil {

  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
  public static final byte[] EMPTY_BYTES;

  public static int hashBoolean(boolean b) {
    // These are the same constants that Boolean.hashCode uses.
    return b ? 1231 : 1237;
  }

  public static int hashLong(long n) {
    // Folds the high 32 bits into the low ones, as Long.hashCode does; for example n = 2^32 + 5
    // gives 1 ^ 5 = 4.
    return (int) (n ^ (n >>> 32));
  }

  static {
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    ArrayCodedInputStream emptyProtoStream = new ArrayCodedInputStream(EMPTY_BYTES, 0);
    try {
      emptyProtoStream.pushLimit(0);
    } catch (ProtoParseException e) {
      // A failure here surfaces as an error during class initialisation.
      throw new IllegalArgumentException(e);
    }
  }

  public static Object mergeFrom2(Object first,
      Object second) {
    GeneratedMessage firstMessage = (GeneratedMessage) first;
    MessageBuilder result = (MessageBuilder) firstMessage.dynamicMethod(5);
    result.mergeFrom(firstMessage);
    ProtoMessage o = (ProtoMessage) second;
    // The check compares against the builder's default instance class, so a message of another
    // type is rejected before any field is merged.
    if (!result.defaultInstance.getClass().isInstance(o)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    // Manually merge the fields of the messages.
    result.mergeFrom((GeneratedMessage) o);
    return result.build();
  }
}
