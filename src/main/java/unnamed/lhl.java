package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The parser of a message type, known by its default instance; DefaultParser,
 * DefaultInstanceBasedParser, MessageParser and DefaultMessageParser are this one parser under the
 * names that its users give it, as are the classes that extend DefaultMessageParser; it is each
 * parser interface.
 */
public class lhl<MessageType>
    implements ProtoParser<MessageType>, rjz<MessageType>, MessageParser6<MessageType>, Parser2<MessageType>,
        LiteParser<MessageType> {
  /** The default instance of the message type (a DefaultParser sets it itself). */
  ProtoMessage defaultInstance;

  public lhl(ProtoMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final MessageType parseFrom(byte[] bytes) throws IOException {
    return parseFrom(new ByteArrayInputStream(bytes));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final MessageType parseFrom(InputStream in) throws IOException {
    return (MessageType) ljh.of(defaultInstance.getClass()).parse(in);
  }
}
