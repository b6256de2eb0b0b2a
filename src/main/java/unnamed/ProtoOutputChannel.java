/*
 * Writable byte channel with methods for writing integers, strings, byte arrays, raw bytes and
 * encoded messages, backed by a buffer it exposes.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ProtoOutputChannel extends WritableByteChannel, BufferSink {
    Buffer2 getBuffer();

    void writeByteArray(byte[] byteArray);

    void writeInt32(int i);

    void writeMessage(EncodedMessage message);

    void writeUInt32(int i);

    /**
     * Only writeUInt64 returns the channel, so calls can be chained only from it.
     */
    ProtoOutputChannel writeUInt64(long j);

    void writeSInt32(int i);

    void writeString(String str);

    void writeRawBytes(byte[] byteArray);

    @Override
    void flush();
}
