package unnamed;

import java.lang.ref.Reference;

public final class ByteBufferCache<T extends ProtoMessage> implements Comparable2 {
    public static final ThreadLocal<Reference<byte[]>> bufferCache = new ThreadLocal<>();
    public final T message;
    public final MessageParser2<T> parser;

    public ByteBufferCache(T t) {
        this.message = t;
        // method id 7 yields the message's parser
        this.parser = (MessageParser2) ((GeneratedMessage2) t).dispatch(7);
    }
}
