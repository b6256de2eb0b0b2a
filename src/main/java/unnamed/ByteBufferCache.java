/*
 * Streams and parses protobuf-style messages of one type: stream wraps a message in an input
 * stream backed by the parser, and parse reads a message back from a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;

public final class ByteBufferCache<T extends ProtoMessage> implements Comparable2 {
    public static final ThreadLocal<Reference<byte[]>> bufferCache = new ThreadLocal<>();
    public final T message;
    /**
     * Taken from the sample message at construction and shared by both directions.
     */
    public final MessageParser2<T> parser;

    public ByteBufferCache(T t) {
        this.message = t;
        // method id 7 yields the message's parser
        this.parser = (MessageParser2) ((GeneratedMessage2) t).dispatch(7);
    }

    @Override
    public final InputStream stream(Object value) {
        return new ProtoBackedInputStream((ProtoMessage) value, this.parser);
    }

    @Override
    public final Object parse(InputStream stream) throws IOException {
        return this.parser.parseFrom(stream);
    }
}
