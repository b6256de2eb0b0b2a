/*
 * Exercises the read side of a single stream (id 1) on an Http2Connection built with
 * Http2Settings(8), with frames written into an in-memory Buffer2. Reading buffered data makes the
 * stream write window updates. A non-zero error code makes reads throw StreamResetException.
 * Closing the source before its data ends writes a reset frame and marks the stream CANCEL.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Http2StreamFlowControlTest {
    private final Buffer2 socket = new Buffer2();
    private final Http2Connection connection = new Http2Connection(new FrameWriter(socket), new Http2Settings(8));
    /**
     * Each test gets a fresh connection and stream, since JUnit builds a new instance per test
     * method.
     */
    private final Connection stream = new Connection(1, connection);

    @Test
    public void readingHalfTheWindowSendsWindowUpdatesForStreamAndConnection() {
        stream.source.readBuffer.write(new byte[] {1, 2, 3, 4}, 0, 4);

        // Asking for 10 bytes with 4 buffered returns 4. Consuming them writes two frames, one for
        // the stream and one for the connection.
        assertEquals(4, stream.source.read(new Buffer2(), 10));
        assertArrayEquals(new byte[] {0, 0, 4, 8, 0, 0, 0, 0, 1, 0, 0, 0, 4, 0, 0, 4, 8, 0, 0, 0, 0, 0, 0, 0, 0, 4},
                socket.readByteArray());
    }

    @Test
    public void aReadTakesNoMoreThanTheBytesAskedFor() {
        stream.source.readBuffer.write(new byte[] {1, 2, 3, 4}, 0, 4);
        Buffer2 sink = new Buffer2();

        // The read is capped at the 2 bytes asked for, so the first two come out and two stay
        // buffered.
        assertEquals(2, stream.source.read(sink, 2));
        assertArrayEquals(new byte[] {1, 2}, sink.readByteArray());
        assertEquals(2, stream.source.readBuffer.size);
    }

    @Test(expected = StreamResetException.class)
    public void readingAResetStreamThrows() {
        // Setting any error code before reading stands in for a reset from the peer.
        stream.errorCode = 2;
        stream.source.read(new Buffer2(), 10);
    }

    @Test
    public void closingBeforeTheDataEndsCancelsTheStream() {
        // Nothing has marked the data as finished, so close cancels the stream, writing one frame
        // and recording CANCEL as its error code.
        stream.source.close();

        assertArrayEquals(new byte[] {0, 0, 4, 3, 0, 0, 0, 0, 1, 0, 0, 0, 8}, socket.readByteArray());
        assertEquals(Connection.CANCEL, stream.errorCode);
    }
}
