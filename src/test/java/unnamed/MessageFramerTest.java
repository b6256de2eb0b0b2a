/*
 * Feeds MessageFramer through a recording peer and checks the frames it hands on. A buffered
 * message goes out as a five-byte prefix frame followed by a frame with its bytes. A full
 * 4096-byte buffer is delivered before the next byte is written.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MessageFramerTest {
    /** The stream's side of the transport: it keeps each frame's bytes and flags. */
    static final class Peer implements FrameSink, TransportFrameSink {
        /**
         * One entry per deliverFrame call, in call order; flags holds the matching
         * endOfStream/flush/numMessages text.
         */
        final List<byte[]> frames = new ArrayList<>();
        final List<String> flags = new ArrayList<>();

        /**
         * Not used by these tests; only deliverFrame records anything.
         */
        @Override public DeferredSingle newSink() { return null; }
        @Override public void writeFrame(ConfigKey2 id, long byteCount) {}
        @Override public void closeStream(ConfigKey2 id) {}

        @Override
        public void deliverFrame(ByteWindowWriter frame, boolean endOfStream, boolean flush, int numMessages) {
            frames.add(frame.buffer.readByteArray());
            flags.add(endOfStream + "/" + flush + "/" + numMessages);
        }
    }

    private final Peer peer = new Peer();
    private final MessageFramer framer = new MessageFramer(peer, InterceptorChain.EMPTY);

    @Test
    public void aBufferedMessageGetsALengthPrefixBeforeItsBytes() {
        BufferingOutputStream message = new BufferingOutputStream();
        message.write(new byte[] {7, 8, 9}, 0, 3);

        framer.writeFrame(message, false);
        // Flushes with end of stream and flush both set, so the payload frame carries both flags
        // and a message count of 1.
        framer.flushBuffer(true, true);

        // The prefix is a zero byte followed by the length 3 in four big-endian bytes.
        assertArrayEquals(new byte[] {0, 0, 0, 0, 3}, peer.frames.get(0));
        assertArrayEquals(new byte[] {7, 8, 9}, peer.frames.get(1));
        assertEquals("true/true/1", peer.flags.get(1));
    }

    @Test
    public void aFullBufferIsHandedOnBeforeMoreBytesAreWritten() {
        framer.writeBytes(new byte[4096], 0, 4096);
        // The extra byte pushes the full buffer out and stays buffered itself, so the peer gets
        // one 4096-byte frame with no flags and no message count.
        framer.writeBytes(new byte[] {1}, 0, 1);

        assertEquals(1, peer.frames.size());
        assertEquals(4096, peer.frames.get(0).length);
        assertEquals("false/false/0", peer.flags.get(0));
    }
}
