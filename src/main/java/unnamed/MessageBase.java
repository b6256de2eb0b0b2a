package unnamed;

/** The base of the request messages that the lens clients send. */
public abstract class MessageBase {
}
