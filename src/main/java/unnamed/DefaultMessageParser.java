package unnamed;
public class DefaultMessageParser<T extends ProtoMessage> extends MessageParser<T> {
  public DefaultMessageParser(GeneratedMessage2 d) { super(d); }
}
