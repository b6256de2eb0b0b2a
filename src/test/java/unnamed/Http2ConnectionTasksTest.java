/*
 * Runs HTTP/2 connection tasks directly on the test thread against an Http2Connection whose
 * FrameWriter writes into an in-memory Buffer2. Each test reads back the exact frame bytes from
 * that buffer and checks how the connection's stream bookkeeping changed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Http2ConnectionTasksTest {
    /**
     * Shared by the FrameWriter and the assertions: every frame the connection writes lands here.
     */
    private final Buffer2 socket = new Buffer2();
    private final Http2Connection connection = new Http2Connection(new FrameWriter(socket), new Http2Settings(65535));

    @Test
    public void pingTaskWritesOnePingFrameWithBothPayloadWords() {
        new PingTask(connection, new Object[] {"peer", 1, 2}, 1, 2).run();

        // readByteArray holding exactly these bytes shows the task wrote one frame and nothing
        // else.
        assertArrayEquals(new byte[] {0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 2}, socket.readByteArray());
    }

    @Test
    public void resetTasksSendRstStreamAndForgetTheStream() {
        // Stream 3 is registered as open and stream 4 as a pending push, so each reset task has an
        // entry to remove.
        connection.streams.put(3, new Object());
        connection.pendingPushStreams.add(4);
        Buffer2 pushed = new Buffer2().write(new byte[] {1, 2, 3}, 0, 3);

        new StreamResetTask2(connection, new Object[] {"peer", 3}, 3).run();
        // Both tasks reset their stream, which gives two frames written in this order.
        // PushDataTask also consumes 2 of the 3 pushed bytes.
        new PushDataTask(connection, new Object[] {"peer", 4}, 4, pushed, 2).run();

        assertArrayEquals(new byte[] {0, 0, 4, 3, 0, 0, 0, 0, 3, 0, 0, 0, 8, 0, 0, 4, 3, 0, 0, 0, 0, 4, 0, 0, 0, 8},
                socket.readByteArray());
        assertTrue(connection.streams.isEmpty());
        assertTrue(connection.pendingPushStreams.isEmpty());
        // Three pushed bytes minus the two the task took leave one.
        assertEquals(1, pushed.size);
    }
}
