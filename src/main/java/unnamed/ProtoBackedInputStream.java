/*
 * Streams a protobuf message's serialized bytes on demand. While the message is held, available()
 * reports its serialized size. The first read either writes the bytes straight into the caller's
 * array, when it has room, or serializes them into a ByteArrayInputStream that later reads drain.
 * In both cases the message is then dropped, so it is encoded only once.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class ProtoBackedInputStream extends InputStream implements KnownSizeStream {
    public final MessageParser2<?> parser;
    public ByteArrayInputStream buffer;
    public ProtoMessage message;

    public ProtoBackedInputStream(ProtoMessage initial, MessageParser2<?> parser) {
        this.message = initial;
        this.parser = parser;
    }

    @Override
    public final int available() {
        // After serialization, the count comes from the buffer, or is 0 once everything has been
        // written out directly.
        if (this.message != null) {
            return ((GeneratedMessage2) this.message).getSerializedSize();
        } else {
            return this.buffer != null ? this.buffer.available() : 0;
        }
    }

    @Override
    public final int read() {
        // A single-byte read always goes through the buffer.
        if (this.message != null) {
            byte[] buf = ((ProtoMessage) this.message).toByteArray();
            this.buffer = new ByteArrayInputStream(buf);
            this.message = null;
        }

        return this.buffer != null ? this.buffer.read() : -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        ProtoMessage message = this.message;
        if (message != null) {
            int size = ((GeneratedMessage2) message).getSerializedSize();
            // An empty message ends the stream at once with -1.
            if (size == 0) {
                this.message = null;
                buffer = null;
                return -1;
            } else if (len >= size) {
                Logger logger = CodedWriter.logger;
                CodedWriter output = new ArrayCodedWriter(b, off, size);
                ((GeneratedMessage2) this.message).writeTo(output);
                output.checkNoSpaceLeft();
                this.message = null;
                buffer = null;
                return size;
            } else {
                // When len is too small, say 4 of 10, the bytes are buffered and the read below
                // returns the first 4.
                buffer = new ByteArrayInputStream(((ProtoMessage) this.message).toByteArray());
                this.message = null;
            }
        }

        return this.buffer != null ? this.buffer.read(b, off, len) : -1;
    }
}
