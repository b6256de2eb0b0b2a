package unnamed;

/**
 * Turns a value into bytes and back, such as PercentEncoder does for text.
 */
public interface ByteCodec {
    Object decode(byte[] bytes);

    byte[] encode(Object value);
}
